package app.deposit.ui;

import android.view.View;

/**
 * When the amount field loses focus, the quick amount equal to the typed text is marked chosen.
 */
public final class AmountFocusChangeListener implements View.OnFocusChangeListener {
    public final DepositProviderFragment fragment;

    public AmountFocusChangeListener(DepositProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && fragment.quickAmounts != null) {
            String typed = fragment.binding.reloadAmountET.getText().toString();
            for (AmountItem item : fragment.quickAmounts) {
                item.selected = typed.equals(item.amount);
            }
            fragment.binding.amountRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
