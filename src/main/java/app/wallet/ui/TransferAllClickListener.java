/*
 * Asks the server to move every platform wallet's balance into the main wallet, with loading shown
 * while the request runs.
 */
package app.wallet.ui;

import android.view.View;

import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

/**
 * Moves every platform wallet's balance to the main wallet.
 */
public final class TransferAllClickListener implements View.OnClickListener {
    public final WalletFragment fragment;

    public TransferAllClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        // Nothing here switches loading off again; the request's outcome goes to
        // TransferAllCallback.
        fragment.toggleLoading(true);
        ApiClient.getInstance().getService().transferToWallet(false).enqueue(new TransferAllCallback(fragment));
    }
}
