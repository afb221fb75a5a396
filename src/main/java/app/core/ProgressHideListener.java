/*
 * Attached to a Glide drawable request. Both callbacks hide the same progress bar and return
 * false, so Glide still passes the result or the error on to the target.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ixvevel.lg.MainActivity;

/**
 * Hides the progress bar once image loading has finished or failed.
 */

public class ProgressHideListener implements RequestListener<Drawable> {

    public final ProgressBar progressBar;

    public ProgressHideListener(MainActivity activity, ProgressBar progressBar) {
        this.progressBar = progressBar;

    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to call the target's failure handling, so any error
        // placeholder is still shown.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the target; returning true would mean
        // this listener had handled it.
        return false;
    }
}
