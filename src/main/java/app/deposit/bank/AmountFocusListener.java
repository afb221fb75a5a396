/*
 * When the amount field loses focus, each preset amount option is marked selected only if its
 * amount equals the typed text, so typing a preset value selects that option again.
 */
package app.deposit.bank;

import android.view.View;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final BankDepositFragment owner;

    public AmountFocusListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        BankDepositFragment bankDepositFragment = owner;
        if (!hasFocus) {

            // The match is exact string equality: "100" matches "100" but not "100.00" or " 100".
            // With no match, every option ends up unselected. Gaining focus changes nothing.
            for (int i = 0; i < bankDepositFragment.amountOptions.size(); i++) {
                String amount = bankDepositFragment.amountOptions.get(i).amount;
                String newAmount = bankDepositFragment.binding.amountInput.getText().toString();
                bankDepositFragment.amountOptions.get(i).selected = newAmount.equals(amount);
            }

        }
    }
}
