/*
 * Handles a tap on one bank tile. After the press effect, the tapped bank becomes the only
 * selected item in the adapter's list. Its index, code, id and promo rate are copied into the
 * fragment, and the amount hint shows its limits.
 */
package app.deposit.ui;

import android.view.View;

import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

/**
 * Marks the tapped bank tile as chosen and takes its code, id, limits and promo rate into the
 * provider page.
 */
public final class BankClickListener implements View.OnClickListener {
    public final BankAdapter adapter;
    public final BankItem bank;
    public final int position;

    public BankClickListener(BankAdapter adapter, BankItem bank, int position) {
        this.adapter = adapter;
        this.bank = bank;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        // The cast requires the adapter's listener to be a DepositProviderFragment; any other
        // listener throws ClassCastException.
        DepositProviderFragment fragment = (DepositProviderFragment) adapter.listener;
        for (BankItem item : adapter.banks) {
            item.selected = item == bank;
        }
        fragment.selectedBankIndex = position;
        fragment.selectedBankCode = bank.bankCode;
        fragment.selectedBankId = bank.bankId;
        fragment.bankPromoRate = bank.promoRate;
        fragment.binding.reloadAmountET.setHint(fragment.getString(R.string.min) + bank.minAmount + " - " + fragment.getString(R.string.max) + bank.maxAmount);
        // Every tile is redrawn, so the previous selection is cleared on screen too.
        adapter.notifyDataSetChanged();
    }
}
