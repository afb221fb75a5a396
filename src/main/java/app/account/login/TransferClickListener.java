/*
 * Click handler that records the click, hands the dialog's url, redirect and screen to the
 * listener as a transfer, and then dismisses the dialog.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

public final  class TransferClickListener implements View.OnClickListener{
    public final InstantTransferDialog dialog;

    @Override
    public final void onClick(View view) {
        InstantTransferDialog dialog = this.dialog;
        ClickTracker.getInstance().track(view);
        // These values are empty strings when the data lacked them, because onCreate reads them
        // with empty defaults.
        dialog.listener.onTransfer(dialog.url, dialog.redirect, dialog.screen);
        dialog.dismiss();
    }

    public TransferClickListener(InstantTransferDialog dialog) {
        this.dialog = dialog;
    }
}
