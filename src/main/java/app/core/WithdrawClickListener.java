/*
 * Opens the withdraw screen from the more menu for logged-in users and shows the login prompt to
 * guests. The click is recorded with ClickTracker and trackClick before either path.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.Withdraw.WithdrawActivity;

import app.core.ui.ClickTracker;
import app.util.StringUtils;

public final class WithdrawClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WithdrawClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        if (AppSettings.getInstance().isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, WithdrawActivity.class));
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        // The more menu is hidden on both branches, including when only the login prompt appears.
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
