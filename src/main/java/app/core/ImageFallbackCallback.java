/*
 * Last step of loadImage's retry chain. When the network attempt also fails, it logs the failure
 * and loads the bundled placeholder into the original callback's view, with no further callback,
 * so the chain ends there.
 */
package app.core;

import android.util.Log;

import com.live.raja.baji.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageFallbackCallback implements Callback {

    public final ImageCallback callback;

    public ImageFallbackCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Log.v("Picasso","Could not fetch image");

        Picasso.get().load(R.drawable.placeholder).into(callback.imageView, null);
    }
}
