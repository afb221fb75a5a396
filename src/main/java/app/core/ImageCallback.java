/*
 * Picasso callback for loadImage's cache-only load. On error it requests the same URL into the
 * same view without the offline policy and passes ImageFallbackCallback along. On success there is
 * nothing to do.
 */
package app.core;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageCallback implements Callback {

    public final String url;
    public final ImageView imageView;

    public ImageCallback(AppUtils appUtils, String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Picasso.get().load(url).into(imageView, new ImageFallbackCallback(this));
    }
}
