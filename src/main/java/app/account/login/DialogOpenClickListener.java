/*
 * Swaps the LoginDialog for a PopupDialog. On click it records the view, dismisses the login
 * dialog, marks the main activity as showing a popup and refreshes its views. It then shows a
 * PopupDialog whose dismissal is handled by an ActivityDismissListener on that activity.
 */
package app.account.login;

import android.view.View;

import app.core.ActivityDismissListener;
import app.core.ActivityHolder;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public DialogOpenClickListener(LoginDialog loginDialog2) {
        this.dialog = loginDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginDialog loginDialog2 = this.dialog;
        Objects.requireNonNull(loginDialog2);
        ClickTracker.getInstance().track(view);
        loginDialog2.dismiss();
        MainActivity mainActivity = ((ActivityHolder) loginDialog2.activityHolder).activity;
        // Set before updateViews, so the refresh already sees a popup as showing.
        mainActivity.popupShowing = true;
        mainActivity.updateViews(mainActivity);
        PopupDialog popupDialog = new PopupDialog(mainActivity, mainActivity);
        popupDialog.setOnDismissListener(new ActivityDismissListener(mainActivity));
        popupDialog.show();
    }
}
