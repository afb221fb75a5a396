package app.core;

import android.widget.ImageView;

/**
 * First failure handler for non-gif loads in AppUtils.loadImage.
 */
public class ImageCallback implements c.g.a.e_2 {

    public final String url;
    public final ImageView imageView;

    public ImageCallback(AppUtils appUtils, String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Retries the same URL once, this time without the flag AppUtils set on the first request.
     */
    @Override
    public void a(Exception e) {
        c.g.a.v picasso = c.g.a.v.d();
        c.g.a.z picassoRequest = picasso.e(url);
        picassoRequest.d(imageView, new ImageFallbackCallback(this));
    }
}
