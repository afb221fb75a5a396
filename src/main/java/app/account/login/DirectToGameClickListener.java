package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Makes no transfer request: hands the url, redirect and screen to the host, then dismisses
 * (first layout).
 */
public final class DirectToGameClickListener implements View.OnClickListener {
    public final InstantTransferDialog dialog;

    public DirectToGameClickListener(InstantTransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        dialog.listener.onTransfer(dialog.url, dialog.redirect, dialog.screen);
        dialog.dismiss();
    }
}
