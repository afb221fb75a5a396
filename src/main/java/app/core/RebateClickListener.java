/*
 * Logs the tap, then opens the rebate screen when AppSettings reports a logged-in user and shows
 * the login prompt otherwise. The more menu is hidden on either path.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.Rebate.RebateActivity;

import app.util.StringUtils;
import app.core.ui.ClickTracker;

public final class RebateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RebateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        // The login check runs on every tap; the listener stores nothing between taps.
        if (AppSettings.getInstance().isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, RebateActivity.class));
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
