package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import c.b.a.q.e_2;
import c.b.a.q.j.h_2;

import com.ixvevel.lg.MainActivity;

/**
 * Hides the progress bar once image loading has finished or failed.
 */

public class ProgressHideListener implements e_2 {

    public final ProgressBar progressBar;

    public ProgressHideListener(MainActivity activity, ProgressBar progressBar) {
        this.progressBar = progressBar;

    }


    @Override
    public boolean b(c.b.a.m.u.r e, Object model, h_2 target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, c.b.a.m.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
