/*
 * Logs the tap and toggles the more menu: a GONE menu is shown and raised above its siblings, and
 * any other state hides it.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class ToggleOverlayClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToggleOverlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        if (activity.drawerBinding.moreMenu.getVisibility() == View.GONE) {
            activity.drawerBinding.moreMenu.setVisibility(View.VISIBLE);
            // bringToFront moves the menu to the end of its parent's child order, so it draws
            // above overlapping siblings.
            activity.drawerBinding.moreMenu.bringToFront();
        } else {
            activity.drawerBinding.moreMenu.setVisibility(View.GONE);
        }
    }
}
