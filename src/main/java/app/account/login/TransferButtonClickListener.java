package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Sends the transfer from the user's wallet to the platform wallet (first layout).
 */
public final class TransferButtonClickListener implements View.OnClickListener {
    public final InstantTransferDialog dialog;

    public TransferButtonClickListener(InstantTransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        dialog.submitTransfer();
    }
}
