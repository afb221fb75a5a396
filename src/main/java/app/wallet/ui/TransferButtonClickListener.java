package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Implements the action for the Transfer button.
 */
public final class TransferButtonClickListener implements View.OnClickListener {

    public final WalletFragment fragment;

    public TransferButtonClickListener(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }


    @Override
    public final void onClick(View view) {
        // performClick runs the transfer arrow's own listener, so that action stays defined in
        // one place.
        ClickTracker.getInstance().track(view);
        this.fragment.binding.transferIV.performClick();
    }
}
