package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Forwards the click to the swap button of {@link WalletFragment}.
 */
public final class ProxyClickListener implements View.OnClickListener {
    public final WalletFragment fragment;

    public ProxyClickListener(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }


    @Override
    public final void onClick(View view) {
        // performClick runs the swap button's own listener, so that action stays defined in one
        // place.
        ClickTracker.getInstance().track(view);
        this.fragment.binding.swapBtn.performClick();
    }
}
