/*
 * Plays the click sound and toggles the footer menu between VISIBLE and GONE. It then hides the
 * more menu, so that menu is never left open beside the footer.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.AppDelegate;
import com.ixvevel.lg.MainActivity;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToggleVisibilityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppDelegate.playSound("click");
        // An INVISIBLE footer counts as hidden and is made visible.
        if (activity.drawerBinding.footerMenu.getVisibility() == View.VISIBLE) {
            activity.drawerBinding.footerMenu.setVisibility(View.GONE);
        } else {
            activity.drawerBinding.footerMenu.setVisibility(View.VISIBLE);
        }
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
