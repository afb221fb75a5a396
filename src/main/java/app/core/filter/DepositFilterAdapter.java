/*
 * Shows DepositFilter entries as a row of tappable tabs, with the selected one on a rounded green
 * background and the rest clear. A tap plays the press effect, passes the filter and its current
 * adapter position to the listener, then redraws every tab. Any selection the listener sets on the
 * shared filters list therefore shows on the next bind.
 */
package app.core.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.ClickTracker;
import app.util.StringUtils;

import com.live.raja.baji.R;

import java.util.ArrayList;

/**
 * The payment method tabs; the selected one is highlighted.
 */
public class DepositFilterAdapter extends RecyclerView.Adapter<DepositFilterAdapter.FilterViewHolder> {

    public interface OnFilterClickListener {
        void onProviderSelected(DepositFilter provider, int position);
    }

    public ArrayList<DepositFilter> filters;
    public OnFilterClickListener listener;

    /**
     * The context is not stored. The list is held by reference, so changes the caller makes to it
     * appear on the next redraw.
     */
    public DepositFilterAdapter(Context context, ArrayList<DepositFilter> filters, OnFilterClickListener listener) {
        this.filters = filters;
        this.listener = listener;
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public final TextView filterTV;

        public FilterViewHolder(View view) {
            super(view);
            filterTV = view.findViewById(R.id.filterTV);
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(StringUtils.inflate(parent, R.layout.list_item_deposit_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        DepositFilter filter = filters.get(position);
        holder.filterTV.setText(filter.name);
        // The highlight comes only from each filter's selected flag, and this adapter never
        // changes that flag itself.
        holder.filterTV.setBackgroundResource(filter.selected ? R.drawable.light_green_rounded_corner_bg : R.color.colorClear);
        holder.filterTV.setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            listener.onProviderSelected(filter, holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}
