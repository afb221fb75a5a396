/*
 * Bank card click handler for CryptoBankAdapter. It records the click, passes the item and its
 * bind-time position to the fragment's onBankSelected, then redraws the list so the highlight
 * moves.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

public final class BankItemClickListener implements View.OnClickListener {
    public final CryptoBankAdapter adapter;
    public final CryptoBankItem bank;
    public final int position;

    public BankItemClickListener(CryptoBankAdapter cryptoBankAdapter, CryptoBankItem cryptoBankItem, int i) {
        this.adapter = cryptoBankAdapter;
        this.bank = cryptoBankItem;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        CryptoBankAdapter cryptoBankAdapter = adapter;
        CryptoBankItem item = bank;
        int i = position;
        ClickTracker.getInstance().track(v);
        ((CryptoPayFragment) cryptoBankAdapter.listener).onBankSelected(item, i);
        // notifyDataSetChanged rebinds every row, not only the old and new selections.
        cryptoBankAdapter.notifyDataSetChanged();
    }
}
