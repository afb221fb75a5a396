/*
 * Dismisses a CancelDialog on click, after logging the clicked view with the shared ClickTracker.
 * It holds no state besides the dialog it closes.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

public final class CancelDismissClickListener implements View.OnClickListener {
    public final CancelDialog dialog;

    public CancelDismissClickListener(CancelDialog cancelDialog) {
        this.dialog = cancelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CancelDialog cancelDialog = this.dialog;
        Objects.requireNonNull(cancelDialog);
        ClickTracker.getInstance().track(view);
        cancelDialog.dismiss();
    }
}
