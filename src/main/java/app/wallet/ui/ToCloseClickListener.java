/*
 * Clears the chosen target wallet when the target's close button is tapped, after the tap is
 * tracked.
 */
package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * The target's close button: clears the chosen target wallet.
 */
public final class ToCloseClickListener implements View.OnClickListener {
    public final WalletFragment fragment;

    public ToCloseClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        // A null wallet with index 0 is how the fragment is told that no target is chosen.
        fragment.selectTo(null, 0);
    }
}
