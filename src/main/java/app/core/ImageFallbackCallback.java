package app.core;

import android.util.Log;

import com.live.raja.baji.R;

/**
 * Second failure handler: after the retry also fails, it stops retrying.
 */
public class ImageFallbackCallback implements c.g.a.e_2 {

    public final ImageCallback callback;

    public ImageFallbackCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void a(Exception e) {
        Log.v("Picasso","Could not fetch image");

        c.g.a.v picasso = c.g.a.v.d();
        // Shows the placeholder drawable instead of fetching the image again.
        c.g.a.z picassoRequest = new c.g.a.z(picasso, null, R.drawable.placeholder);
        picassoRequest.d(callback.imageView, null);
    }
}
