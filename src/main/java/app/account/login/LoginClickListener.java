/*
 * Click handler that records the click and passes the username and password, read from the
 * transfer data, to the dialog's listener as a login request.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

public final  class LoginClickListener implements View.OnClickListener{
    public final  InstantTransferDialog dialog;

    @Override
    public final void onClick(View view) {
        InstantTransferDialog dialog = this.dialog;
        ClickTracker.getInstance().track(view);
        dialog.listener.onLogin(dialog.username, dialog.password);
    }

    public LoginClickListener(InstantTransferDialog dialog) {
        this.dialog = dialog;
    }
}
