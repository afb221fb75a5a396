/*
 * Clears the chosen source wallet when the source's close button is tapped, after the tap is
 * tracked.
 */
package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * The source's close button: clears the chosen source wallet.
 */
public final class FromCloseClickListener implements View.OnClickListener {
    public final WalletFragment fragment;

    public FromCloseClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        // A null wallet with index 0 is how the fragment is told that no source is chosen.
        fragment.selectFrom(null, 0);
    }
}
