/*
 * Forwards a click to CryptoPayFragment's dropdownButton through performClick, so this view runs
 * that button's click handling.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

public final class ProxyClickListener implements View.OnClickListener {
    public final CryptoPayFragment owner;

    public ProxyClickListener(CryptoPayFragment cryptoPayFragment) {
        this.owner = cryptoPayFragment;
    }

    @Override
    public final void onClick(View v) {
        CryptoPayFragment cryptoPayFragment = owner;
        ClickTracker.getInstance().track(v);
        cryptoPayFragment.binding.dropdownButton.performClick();
    }
}
