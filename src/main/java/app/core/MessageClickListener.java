/*
 * Handles a click on a MainActivity view. After ClickTracker and trackClick record it, a logged-in
 * user gets MessageActivity started for a result with request code 10, the same code
 * DepositClickListener uses, and anyone else gets the login prompt. The more menu is hidden either
 * way, including after a login prompt.
 */
package app.core;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class MessageClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MessageClickListener(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * Called when a view has been clicked.
     *
     */
    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        ClickTracker.getInstance().track(v);

        String eventType = "click";
        mainActivity.trackClick(v, eventType);
        boolean isLoggedIn = app.core.AppSettings.getInstance().isLoggedIn((android.content.Context) mainActivity);
        if (isLoggedIn) {
            android.content.Intent intent = new android.content.Intent((android.content.Context) mainActivity, com.ixvevel.lg.Message.MessageActivity.class);
            mainActivity.startActivityForResult(intent, 10);
        } else {
            app.util.StringUtils.promptLogin(mainActivity, mainActivity, mainActivity, mainActivity);
        }

        mainActivity.drawerBinding.moreMenu.setVisibility(View.GONE);

    }
}
