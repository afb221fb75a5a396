/*
 * Plays the press effect on the tapped chip, then passes the item and the position captured at
 * bind time to the listener held by the adapter. It changes no selection itself.
 */
package app.deposit.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Hands the tapped quick amount to the adapter's listener.
 */
public final class AmountClickListener implements View.OnClickListener {
    public final AmountRangeAdapter adapter;
    public final AmountItem item;
    public final int position;

    public AmountClickListener(AmountRangeAdapter adapter, AmountItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        adapter.listener.onItemClick(item, position);
    }
}
