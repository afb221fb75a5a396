/*
 * Handles a tap on the affiliate entry. It records the click with both trackers, then opens the
 * affiliate screen for a logged-in user or shows the login prompt otherwise.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.Affiliate.AffiliateActivity;
import com.ixvevel.lg.MainActivity;

import app.util.StringUtils;
import app.core.ui.ClickTracker;

public final class AffiliateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AffiliateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        if (AppSettings.getInstance().isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, AffiliateActivity.class));
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        // This runs on both branches, so the more menu is closed behind either the new screen or
        // the login prompt.
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
