/*
 * Shows a JSON array of platform balances in a RecyclerView, one row per array element, each row
 * holding a name and a balance string. onCreateViewHolder inflates the row layout and wraps its
 * two text views in a binding kept by BalanceViewHolder. onBindViewHolder then reads the element
 * at the row's position and fills those views. The public items array is read directly on every
 * count and bind, so a replaced or changed array shows only after the adapter is notified.
 */
package app.balance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.databinding.ItemPlatformBalanceBinding;

import com.live.raja.baji.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlatformBalanceAdapter
        extends RecyclerView.Adapter {
    /**
     * Must not be null, since getItemCount calls length on it; the adapter keeps the reference it
     * was given rather than a copy of its own.
     */
    public JSONArray items;

    public PlatformBalanceAdapter(JSONArray items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only BalanceViewHolder instances.
        BalanceViewHolder h = (BalanceViewHolder) holder;
        try {
            JSONObject object = items.getJSONObject(position);
            // A missing name shows as an empty string and a missing balance as "0.00". An element
            // that is not an object throws, is caught below, and leaves the recycled row showing
            // whatever text it held before.
            String name = object.optString("name", "");
            String balance = object.optString("balance_value", "0.00");

            h.binding.nameTV.setText(name);
            h.binding.balanceTV.setText(balance);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_platform_balance, parent, false);
        // Id of the view reported when a required view is missing
        int missingId = R.id.balanceTV;
        // The balance view is looked up first, then the name view; missingId is moved forward
        // before each lookup so the exception names the first view not found.
        TextView balanceView = (TextView) view.findViewById(R.id.balanceTV);
        if (balanceView != null) {
            missingId = R.id.nameTV;
            TextView nameView = (TextView) view.findViewById(R.id.nameTV);
            if (nameView != null) {
                ItemPlatformBalanceBinding binding = new ItemPlatformBalanceBinding((LinearLayout) view, balanceView, nameView);
                return new BalanceViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public class BalanceViewHolder extends RecyclerView.ViewHolder {

        public ItemPlatformBalanceBinding binding;

        public BalanceViewHolder(ItemPlatformBalanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
