/*
 * Shows crypto payment banks as RecyclerView rows, one per CryptoBankItem, in list order. Each row
 * is inflated from the crypto bank layout, and its views are checked and wrapped in a
 * CardRowBinding. Binding then fills the logo, the name, the selection highlight and the promo
 * badge from the item. Row taps go to a BankItemClickListener that gets this adapter, the item and
 * its position; in this class the selected flag is only read, never written.
 */
package app.deposit.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.databinding.CardRowBinding;
import app.util.StringUtils;

import com.live.raja.baji.R;

import java.util.ArrayList;

public class CryptoBankAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CryptoBankItem> cryptoBanks;
    public OnCryptoBankClickListener listener;

    public interface OnCryptoBankClickListener {
    }

    public class CryptoBankViewHolder extends RecyclerView.ViewHolder {
        public CardRowBinding binding;

        public CryptoBankViewHolder(CardRowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public CryptoBankAdapter(Context context, ArrayList<CryptoBankItem> cryptoBanks, OnCryptoBankClickListener listener) {
        this.context = context;
        this.cryptoBanks = cryptoBanks;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.cryptoBanks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.list_item_crypto_payment_bank, parent, false);
        // i always holds the ID of the view being looked up, so the exception below names the
        // first one missing; for example, without bankTickIV, i is R.id.bankTickIV when the chain
        // falls through.
        int i = R.id.bankIV;
        ImageView bankIV = (ImageView) view.findViewById(R.id.bankIV);
        if (bankIV != null) {
            i = R.id.bankListCL;
            ConstraintLayout bankListCL = (ConstraintLayout) view.findViewById(R.id.bankListCL);
            if (bankListCL != null) {
                i = R.id.bankListLayout;
                ConstraintLayout bankListLayout = (ConstraintLayout) view.findViewById(R.id.bankListLayout);
                if (bankListLayout != null) {
                    i = R.id.bankTickIV;
                    ImageView bankTickIV = (ImageView) view.findViewById(R.id.bankTickIV);
                    if (bankTickIV != null) {
                        i = R.id.eWalletNameTV;
                        TextView bankNameAcc = (TextView) view.findViewById(R.id.eWalletNameTV);
                        if (bankNameAcc != null) {
                            i = R.id.percentLayout;
                            ConstraintLayout percentLayout = (ConstraintLayout) view.findViewById(R.id.percentLayout);
                            if (percentLayout != null) {
                                i = R.id.percentTV;
                                TextView percentTV = (TextView) view.findViewById(R.id.percentTV);
                                if (percentTV != null) {
                                    CardRowBinding binding = new CardRowBinding((ConstraintLayout) view, bankIV, bankListCL
                                            , bankListLayout, bankTickIV, bankNameAcc, percentLayout, percentTV);
                                    return new CryptoBankViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returns null, so no holder is ever built with
        // a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder returns only CryptoBankViewHolder.
        CryptoBankViewHolder h = (CryptoBankViewHolder) holder;

        CryptoBankItem cryptoBank = this.cryptoBanks.get(position);

        String imageUrl = cryptoBank.imageUrl;
        // A null or empty URL gets the placeholder; setting it in that case also replaces a logo
        // left in a recycled row.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            AppUtils.getInstance().loadImage(imageUrl, h.binding.bankIV, context);
        } else {
            h.binding.bankIV.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder, null));
        }

        // Each single space becomes a line break, so Alpha Beta shows as two lines; bankName is
        // non-null for items built by fromJsonObject.
        String s = cryptoBank.bankName.replaceAll(" ", "\n");

        h.binding.eWalletNameTV.setText(s);

        // The listener is set again on each bind, so a recycled row passes on the item and
        // position it now shows.
        h.binding.bankListLayout.setOnClickListener(new BankItemClickListener(this, cryptoBank, position));

        // Both branches set the background and the tick, so a reused row never keeps its old
        // item's look; INVISIBLE keeps the tick's space, so the text does not shift.
        if (cryptoBank.selected) {
            h.binding.bankListLayout.setBackgroundResource(R.drawable.light_green_rounded_corner_bg);
            h.binding.bankTickIV.setVisibility(View.VISIBLE);
        } else {
            h.binding.bankListLayout.setBackgroundResource(R.color.colorClear);
            h.binding.bankTickIV.setVisibility(View.INVISIBLE);
        }

        // promoRate must not be null; for example, 2% shows as +2%, while an empty value removes
        // the badge with GONE.
        if (!cryptoBank.promoRate.isEmpty()) {
            h.binding.percentLayout.setVisibility(View.VISIBLE);
            h.binding.percentTV.setText(StringUtils.builderOf("+").append(cryptoBank.promoRate).toString());
        } else {
            h.binding.percentLayout.setVisibility(View.GONE);
        }
    }
}
