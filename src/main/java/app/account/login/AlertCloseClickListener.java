/*
 * Follows the same steps as the other MessageDialog close handler. It tracks the click, lets the
 * dialog's handleClick see the clicked view, and only then dismisses the dialog.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

/**
 * Second close handler for MessageDialog.
 */
public final class AlertCloseClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public AlertCloseClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageDialog messageDialog = this.dialog;
        Objects.requireNonNull(messageDialog);
        ClickTracker.getInstance().track(view);
        messageDialog.handleClick(view);
        messageDialog.dismiss();
    }
}
