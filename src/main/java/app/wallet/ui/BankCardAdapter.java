/*
 * Binds a list of bank accounts into rows of the bank card list. Each row shows the bank name,
 * account name and display number, and loads the bank image when a URL is set. The row's
 * background marks the account whose selected flag is set. Each bind gives the row a new
 * BankCardClickListener holding the account and its bind-time position.
 */
package app.wallet.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.live.raja.baji.R;

import java.util.ArrayList;

/**
 * One row per saved bank card (bank, account name and number); the selected card is highlighted
 * and a tap reports the card to the listener through BankCardClickListener.
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.CardViewHolder> {

    /**
     * Receives the tapped account and the position it had when its row was bound.
     */
    public interface OnCardSelectedListener {
        void onCardSelected(BankAccount card, int position);
    }

    public Context context;
    public ArrayList<BankAccount> items;
    public OnCardSelectedListener listener;

    public BankCardAdapter(Context context, ArrayList<BankAccount> items, OnCardSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach leaves it to RecyclerView to add the row to the parent.
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bank_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        BankAccount item = items.get(position);
        holder.bankNameTV.setText(item.bankName);
        holder.accountNameTV.setText(item.accountName);
        holder.accountNumberTV.setText(item.displayNumber);
        // The highlight comes only from each item's selected flag, so whoever changes selection
        // must update the flags and refresh the adapter.
        holder.itemView.setBackgroundResource(item.selected ? R.drawable.bank_card_selected : R.drawable.bank_card);
        if (item.bankImageUrl != null && !item.bankImageUrl.isEmpty()) {
            AppUtils.getInstance().loadImage(item.bankImageUrl, holder.bankIV, context);
        }
        // The position captured here is the bind-time one; it stays right only while the list is
        // refreshed after any change.
        holder.itemView.setOnClickListener(new BankCardClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list shows no rows.
        return items.size();
    }

    /**
     * Caches the row's child views so that binding does not look them up each time.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bankIV;
        public final TextView bankNameTV;
        public final TextView accountNameTV;
        public final TextView accountNumberTV;

        public CardViewHolder(View view) {
            super(view);
            bankIV = view.findViewById(R.id.bankIV);
            bankNameTV = view.findViewById(R.id.bankNameTV);
            accountNameTV = view.findViewById(R.id.accountNameTV);
            accountNumberTV = view.findViewById(R.id.accountNumberTV);
        }
    }
}
