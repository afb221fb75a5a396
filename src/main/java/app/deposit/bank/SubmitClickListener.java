/*
 * Forwards a click to submitButton through performClick, so this view runs the same submit
 * handling as the button.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class SubmitClickListener implements View.OnClickListener {
    public final BankDepositFragment owner;

    public SubmitClickListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final void onClick(View v) {
        BankDepositFragment bankDepositFragment = owner;
        ClickTracker.getInstance().track(v);
        bankDepositFragment.binding.submitButton.performClick();
    }
}
