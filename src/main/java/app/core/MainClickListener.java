/*
 * Handles a drawer tap for the main activity. It records the tap with its sound, runs the
 * activity's menu handling, and then hides the more menu.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class MainClickListener
        implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClickTracker.getInstance().track(v);
        this.activity.trackClick(v, "click");
        this.activity.handleMenuClick();
        this.activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
