/*
 * RecyclerView adapter that shows each BankInfo as a card with a logo, the name split over lines,
 * a tick and green background for the default bank, and an optional "+rate" badge. View holders
 * wrap a CardRowBinding built by hand from child views looked up in the inflated row. Each card's
 * click goes to a BankSelectListener that is given this adapter, the bank and its position. The
 * adapter keeps a reference to the list it is given, so changes to the defaultSelected flags on
 * those objects appear on the next rebind.
 */
package app.deposit.bank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.databinding.CardRowBinding;
import app.util.StringUtils;

import com.live.raja.baji.R;

import java.util.ArrayList;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    /**
     * Used to load bank logos and to fetch the placeholder drawable when a bank has no image URL.
     */
    public Context context;
    public ArrayList<BankInfo> banks;
    public BankSelectionListener listener;

    public BankListAdapter(Context context, ArrayList<BankInfo> banks, BankSelectionListener listener) {
        this.context = context;
        this.banks = banks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.list_item_payment_bank, parent, false);
        // id of the view that is looked up; reported if it is missing
        int missingId = R.id.bankIV;
        ImageView bankIV = (ImageView) view.findViewById(R.id.bankIV);
        // missingId is advanced just before each lookup, so a failure names the first view that is
        // absent. For example, if bankTickIV is missing, missingId is still R.id.bankTickIV when
        // the nesting falls through.
        if (bankIV != null) {
            missingId = R.id.bankListCL;
            ConstraintLayout bankListCL = (ConstraintLayout) view.findViewById(R.id.bankListCL);
            if (bankListCL != null) {
                missingId = R.id.bankListLayout;
                ConstraintLayout bankListLayout = (ConstraintLayout) view.findViewById(R.id.bankListLayout);
                if (bankListLayout != null) {
                    missingId = R.id.bankTickIV;
                    ImageView bankTickIV = (ImageView) view.findViewById(R.id.bankTickIV);
                    if (bankTickIV != null) {
                        missingId = R.id.eWalletNameTV;
                        TextView eWalletNameTV = (TextView) view.findViewById(R.id.eWalletNameTV);
                        if (eWalletNameTV != null) {
                            missingId = R.id.percentLayout;
                            ConstraintLayout percentLayout = (ConstraintLayout) view.findViewById(R.id.percentLayout);
                            if (percentLayout != null) {
                                missingId = R.id.percentTV;
                                TextView percentTV = (TextView) view.findViewById(R.id.percentTV);
                                if (percentTV != null) {
                                    // The row's root view is cast to ConstraintLayout, so the
                                    // layout's root must be one, or this throws
                                    // ClassCastException.
                                    CardRowBinding binding = new CardRowBinding((ConstraintLayout) view, bankIV, bankListCL, bankListLayout, bankTickIV, eWalletNameTV, percentLayout, percentTV);
                                    return new BankViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null, so a layout that lacks a required view fails
        // when the holder is created rather than later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        BankInfo bank = banks.get(position);
        String img = bank.imageUrl;
        // A null or empty URL shows the placeholder drawable instead, which also clears any logo
        // left from a recycled row.
        if (img!=null&&!img.isEmpty()) {
            AppUtils.getInstance().loadImage(img, holder.binding.bankIV, context);
        }else{
            holder.binding.bankIV.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder, null));
        }
        // add line break to bank name.
        String bankName = bank.bankName.replaceAll(" ", "\n");
        // Every space becomes a line break, so "State Bank Main" shows on three lines. bankName
        // must be non-null; parseList defaults it to "".
        holder.binding.eWalletNameTV.setText(bankName);
        // A new listener is created on every bind, with the position captured at bind time.
        holder.binding.bankListCL.setOnClickListener(new BankSelectListener(this, bank, position));
        // Only this bank's own flag is read, so the list shows a single highlighted card only if
        // callers keep exactly one flag set.
        if (bank.defaultSelected) {
            holder.binding.bankListCL.setBackgroundResource(R.drawable.light_green_rounded_corner_bg);
            holder.binding.bankTickIV.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bankListCL.setBackgroundResource(R.color.colorClear);
            holder.binding.bankTickIV.setVisibility(View.INVISIBLE);
        }

        // promoRate must be non-null; parseList always sets it. A value such as "2.5" shows as
        // "+2.5".
        if (!bank.promoRate.isEmpty()) {
            holder.binding.percentLayout.setVisibility(View.VISIBLE);
            holder.binding.percentTV.setText(StringUtils.builderOf("+").append(bank.promoRate).toString());
        } else {
            // GONE rather than INVISIBLE, so the badge takes no space when there is no promo.
            holder.binding.percentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public interface BankSelectionListener {
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        public CardRowBinding binding;

        public BankViewHolder(CardRowBinding b) {
            super(b.rootView);
            binding = b;
        }
    }
}
