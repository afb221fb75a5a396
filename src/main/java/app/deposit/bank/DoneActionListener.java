/*
 * On the keyboard's Done action, clears focus from the amount input, which lets any focus-change
 * listener on that field run.
 */
package app.deposit.bank;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final BankDepositFragment owner;

    public DoneActionListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BankDepositFragment bankDepositFragment = owner;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            bankDepositFragment.binding.amountInput.clearFocus();
        }

        // Returning false leaves the action unconsumed, so the default handling for the action
        // still runs.
        return false;
    }
}
