/*
 * When CryptoPayFragment's amount field loses focus, marks each preset option selected only if its
 * amount equals the typed text.
 */
package app.deposit.listener;

import android.view.View;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final CryptoPayFragment owner;

    public AmountFocusListener(CryptoPayFragment cryptoPayFragment) {
        this.owner = cryptoPayFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CryptoPayFragment cryptoPayFragment = owner;
        if (!hasFocus) {

            // The match is exact string equality: "50" matches "50" but not "50.0". With no match,
            // every option ends up unselected.
            for (int i = 0; i < cryptoPayFragment.options.size(); i++) {
                String amount = cryptoPayFragment.options.get(i).amount;
                String newAmount = cryptoPayFragment.binding.amountInput.getText().toString();
                cryptoPayFragment.options.get(i).selected = newAmount.equals(amount);
            }

        }
    }
}
