/*
 * Asks the activity to prepare itself, shows a CountryDialog built from the activity's home data,
 * and then closes the more menu.
 */
package app.core;

import android.view.View;

import app.account.login.CountryDialog;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        // The tap is logged as "popup" here, where the other listeners pass "click".
        activity.trackClick(view, "popup");
        activity.prepareDialog(activity);
        new CountryDialog(activity, activity.homeData, activity).show();
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
