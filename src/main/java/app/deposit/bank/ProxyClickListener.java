/*
 * Forwards a click on another view to the bank account spinner, so tapping that view opens the
 * spinner's list.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class ProxyClickListener implements View.OnClickListener {
    public final BankDepositFragment fragment;

    public ProxyClickListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onClick(View view) {
        BankDepositFragment bankDepositFragment = this.fragment;
        ClickTracker.getInstance().track(view);
        bankDepositFragment.binding.bankAccountSpinner.performClick();
    }
}
