/*
 * Binds the wallet grid. Each cell shows a wallet's name and balance, plus its image when the URL
 * is non-empty. The cell's background marks a source or target wallet. A tap reports the wallet
 * and its current adapter position to the listener.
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
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

import java.util.ArrayList;

/**
 * The wallet grid: name and balance of each wallet, its source/target highlight, and a tap that
 * reports the wallet to the listener.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    /**
     * Receives the tapped wallet and its adapter position as read at the moment of the tap.
     */
    public interface WalletAdapterListener {
        void onWalletSelected(WalletItem wallet, int position);
    }

    public Context context;
    public ArrayList<WalletItem> wallets;
    public WalletAdapterListener listener;

    public WalletAdapter(Context context, ArrayList<WalletItem> wallets, WalletAdapterListener listener) {
        this.context = context;
        this.wallets = wallets;
        this.listener = listener;
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(WalletViewHolder holder, int position) {
        WalletItem wallet = wallets.get(position);
        holder.nameTV.setText(wallet.name);
        holder.balanceTV.setText(wallet.balance);
        // imageUrl must not be null, because isEmpty is called on it directly.
        if (!wallet.imageUrl.isEmpty()) {
            AppUtils.getInstance().loadImage(wallet.imageUrl, holder.walletIV, context);
        }
        // If a wallet is flagged as both source and target, the source highlight wins; a wallet
        // with neither flag gets the bank_card background.
        holder.itemView.setBackgroundResource(wallet.isFromSelected ? R.drawable.wallet_from_selected
                : wallet.isToSelected ? R.drawable.wallet_to_selected : R.drawable.bank_card);
        holder.itemView.setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            // getAdapterPosition is read at tap time, not bind time, so it follows later inserts
            // and moves; it is -1 (NO_POSITION) while the row is being removed.
            listener.onWalletSelected(wallet, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // wallets must not be null; an empty list shows an empty grid.
        return wallets.size();
    }

    public static class WalletViewHolder extends RecyclerView.ViewHolder {
        public final ImageView walletIV;
        public final TextView nameTV;
        public final TextView balanceTV;

        public WalletViewHolder(View view) {
            super(view);
            walletIV = view.findViewById(R.id.walletIV);
            nameTV = view.findViewById(R.id.nameTV);
            balanceTV = view.findViewById(R.id.balanceTV);
        }
    }
}
