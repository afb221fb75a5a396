/*
 * Slides the side menu and its handle together over 500 ms and rotates the arrow. It then flips
 * the activity's sideMenuOpen flag, which picks the direction of the next tap.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class SlideMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SlideMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        // When the flag is set, both views move to sideMenuOffset with the arrow at 90 degrees;
        // otherwise they return to translation 0 with the arrow at 270.
        if (activity.sideMenuOpen) {
            activity.drawerBinding.sideMenu.animate().translationX(activity.sideMenuOffset).setDuration(500L).start();
            activity.drawerBinding.sideMenuHandle.animate().translationX(activity.sideMenuOffset).setDuration(500L).start();
            activity.drawerBinding.sideMenuArrow.setRotation(90.0F);
        } else {
            activity.drawerBinding.sideMenu.animate().translationX(0.0F).setDuration(500L).start();
            activity.drawerBinding.sideMenuHandle.animate().translationX(0.0F).setDuration(500L).start();
            activity.drawerBinding.sideMenuArrow.setRotation(270.0F);
        }
        // XOR with true inverts the flag, so successive taps alternate the direction.
        activity.sideMenuOpen ^= true;
    }
}
