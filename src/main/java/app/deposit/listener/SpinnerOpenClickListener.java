/*
 * Opens CryptoPayFragment's bank-account spinner from another view, since performClick on a
 * Spinner shows its dropdown.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

public final class SpinnerOpenClickListener implements View.OnClickListener {
    public final CryptoPayFragment owner;

    public SpinnerOpenClickListener(CryptoPayFragment cryptoPayFragment) {
        this.owner = cryptoPayFragment;
    }

    @Override
    public final void onClick(View v) {
        CryptoPayFragment cryptoPayFragment = owner;
        ClickTracker.getInstance().track(v);
        cryptoPayFragment.binding.bankAccountSpinner.performClick();
    }
}
