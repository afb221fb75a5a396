/*
 * Opens the mission screen from the more menu for logged-in users and shows the login prompt to
 * guests instead. Either way, the click is recorded first and the more menu is hidden afterward.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.Mission.MissionActivity;

import app.core.ui.ClickTracker;
import app.util.StringUtils;

public final class MissionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        if (AppSettings.getInstance().isLoggedIn(activity)){
            Intent intent = new Intent(activity, MissionActivity.class);
            // Launched for a result under request code 10, so any result comes back to
            // MainActivity with that code.
            activity.startActivityForResult(intent, 10);
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
