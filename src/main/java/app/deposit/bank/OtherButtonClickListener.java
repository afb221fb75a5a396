/*
 * Forwards a click to dropdownButton through performClick, so this view behaves like a tap on the
 * dropdown and runs that button's click listener.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class OtherButtonClickListener implements View.OnClickListener {
    public final BankDepositFragment owner;

    public OtherButtonClickListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final void onClick(View v) {
        BankDepositFragment bankDepositFragment = owner;
        ClickTracker.getInstance().track(v);
        bankDepositFragment.binding.dropdownButton.performClick();
    }
}
