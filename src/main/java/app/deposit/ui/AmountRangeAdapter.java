/*
 * Shows selectable amount choices as RecyclerView rows, one per AmountItem. Rows are inflated and
 * checked view by view into an AmountRangeBinding. Binding writes the amount text, then the
 * highlight and tick from the item's selected flag, then a badge whose text is the same for every
 * row. Taps go to an AmountClickListener holding this adapter, the item and its position.
 * updateItems replaces both the list and the badge text, then redraws all rows.
 */
package app.deposit.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.databinding.AmountRangeBinding;
import app.util.StringUtils;

import com.live.raja.baji.R;

import java.util.ArrayList;

public class AmountRangeAdapter extends RecyclerView.Adapter {

    public ArrayList<AmountItem> items;
    public OnAmountClickListener listener;
    /**
     * Shared by all rows rather than stored per item; it must not be null, since binding calls
     * isEmpty on it.
     */
    public String extraText;

    public interface OnAmountClickListener {
        void onItemClick(AmountItem item, int position);
    }

    public class AmountViewHolder extends RecyclerView.ViewHolder {
        public AmountRangeBinding binding;

        public AmountViewHolder(AmountRangeBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public AmountRangeAdapter(Context context, ArrayList<AmountItem> items,
                               OnAmountClickListener listener, String extraText) {
        this.items = items;
        this.listener = listener;
        this.extraText = extraText;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.list_item_amount_range, parent, false);
        // i tracks the ID being looked up, so the exception names the first missing view; without
        // amountTickIV, it reports that ID.
        int i = R.id.amountListLayout;
        ConstraintLayout amountListLayout = (ConstraintLayout) view.findViewById(R.id.amountListLayout);
        if (amountListLayout != null) {
            i = R.id.amountTV;
            TextView amountTV = (TextView) view.findViewById(R.id.amountTV);
            if (amountTV != null) {
                i = R.id.amountTickIV;
                ImageView amountTickIV = (ImageView) view.findViewById(R.id.amountTickIV);
                if (amountTickIV != null) {
                    i = R.id.percentLayout;
                    ConstraintLayout percentLayout = (ConstraintLayout) view.findViewById(R.id.percentLayout);
                    if (percentLayout != null) {
                        i = R.id.percentTV;
                        TextView percentTV = (TextView) view.findViewById(R.id.percentTV);
                        if (percentTV != null) {
                            AmountRangeBinding binding = new AmountRangeBinding(
                                    (ConstraintLayout) view, amountListLayout, amountTV,
                                    amountTickIV, percentLayout, percentTV);
                            return new AmountViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountViewHolder h = (AmountViewHolder) holder;

        AmountItem item = this.items.get(position);
        h.binding.amountTV.setText(item.amount);

        // Set again on each bind, so a recycled row passes its click the current item and
        // position.
        h.binding.amountListLayout.setOnClickListener(new AmountClickListener(this, item, position));

        // Rows are reused, so both branches are needed; without the else, an unselected item could
        // keep an old highlight and tick.
        if (item.selected) {
            h.binding.amountListLayout.setBackgroundResource(R.drawable.light_green_rounded_corner_bg);
            h.binding.amountTickIV.setVisibility(View.VISIBLE);
        } else {
            h.binding.amountListLayout.setBackgroundResource(R.color.colorClear);
            h.binding.amountTickIV.setVisibility(View.INVISIBLE);
        }

        // For example, extraText 3% shows +3% on every row; an empty string hides the badge with
        // GONE.
        if (!extraText.isEmpty()) {
            h.binding.percentLayout.setVisibility(View.VISIBLE);
            h.binding.percentTV.setText(StringUtils.builderOf("+").append(extraText).toString());
        } else {
            h.binding.percentLayout.setVisibility(View.GONE);
        }
    }

    public void updateItems(Context context, ArrayList<AmountItem> items, String extraText) {
        this.items = items;
        this.extraText = extraText;
        // Every row is rebound, which the shared extraText needs, since a change to it affects all
        // rows and not only changed items.
        notifyDataSetChanged();
    }
}
