package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

/**
 * Second close handler for AlertDialog2.
 */
public final class AlertCloseClickListener implements View.OnClickListener {
    public final AlertDialog2 dialog;

    public AlertCloseClickListener(AlertDialog2 alertDialog2) {
        this.dialog = alertDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog2 alertDialog2 = this.dialog;
        Objects.requireNonNull(alertDialog2);
        ClickTracker.getInstance().track(view);
        // The dialog's handling of the clicked view runs first; dismissal always follows it.
        alertDialog2.handleClick(view);
        alertDialog2.dismiss();
    }
}
