/*
 * Forwards a tap on a bank card row to the adapter's listener with the row's account and position,
 * then makes the adapter rebind its rows.
 */
package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

public final class BankCardClickListener implements View.OnClickListener {
    public final BankCardAdapter adapter;
    public final BankAccount item;
    public final int position;

    public BankCardClickListener(BankCardAdapter adapter, BankAccount item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BankCardAdapter bankCardAdapter = adapter;
        BankAccount bankAccount = item;
        int i = position;
        ClickTracker.getInstance().track(view);
        bankCardAdapter.listener.onCardSelected(bankAccount, i);
        // Rebinding after the listener runs lets the rows show whatever the listener changed.
        bankCardAdapter.notifyDataSetChanged();
    }
}
