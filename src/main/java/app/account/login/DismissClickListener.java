/*
 * Click handler for the transfer dialog's close button. It records the click and dismisses the
 * dialog, without making any listener callback.
 */
package app.account.login;

import android.app.Dialog;
import android.view.View;

import app.core.ui.ClickTracker;

public final  class DismissClickListener implements View.OnClickListener{
    public final InstantTransferDialog dialog;

    public DismissClickListener(InstantTransferDialog instantTransferDialog) {
        this.dialog = instantTransferDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is held here as its Dialog supertype, because dismiss is the only call this
        // handler needs.
        Dialog instantTransferDialog = this.dialog;
        ClickTracker.getInstance().track(view);
        instantTransferDialog.dismiss();
    }
}
