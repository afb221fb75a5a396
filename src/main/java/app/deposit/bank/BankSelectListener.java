/*
 * Click handler for one bank row. It keeps the adapter, the bank and the row's position. It
 * reports the pick to the adapter's listener, which is cast to the deposit fragment.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class BankSelectListener implements View.OnClickListener {
    public final BankListAdapter adapter;
    public final BankInfo bank;
    public final int position;

    public BankSelectListener(BankListAdapter bankListAdapter, BankInfo bankInfo, int i) {
        this.adapter = bankListAdapter;
        this.bank = bankInfo;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        BankListAdapter bankListAdapter = this.adapter;
        BankInfo bankInfo = this.bank;
        int i = this.position;
        ClickTracker.getInstance().track(view);
        ((BankDepositFragment) bankListAdapter.listener).onBankSelected(bankInfo, i);
        // Rebinds every row after the pick is reported, so all rows are redrawn from whatever
        // state the fragment now holds.
        bankListAdapter.notifyDataSetChanged();
    }
}
