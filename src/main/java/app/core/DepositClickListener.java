/*
 * Handles a click on a MainActivity view. It records the click through ClickTracker and
 * trackClick, then starts DepositActivity for a result with request code 10 if the user is logged
 * in, or shows the login prompt if not. The more menu is hidden in both cases, so it closes even
 * when login is required.
 */
package app.core;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class DepositClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public DepositClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     */
    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        // A listener built with a null activity throws here, before anything is tracked.
        Objects.requireNonNull(mainActivity);
        ClickTracker.getInstance().track(v);

        String eventType = "click";
        mainActivity.trackClick(v, eventType);
        boolean isLoggedIn = app.core.AppSettings.getInstance().isLoggedIn((android.content.Context) mainActivity);
        if (isLoggedIn) {
            android.content.Intent intent = new android.content.Intent((android.content.Context) mainActivity, com.ixvevel.lg.Deposit.DepositActivity.class);
            mainActivity.startActivityForResult(intent, 10);
        }
        else {
            app.util.StringUtils.promptLogin(mainActivity, mainActivity, mainActivity, mainActivity);
        }
        mainActivity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
