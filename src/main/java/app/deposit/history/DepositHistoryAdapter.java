/*
 * List adapter that renders deposit history items in one of three row layouts, chosen by the
 * filter's type. The content layout shows payment method and remark, the transfer layout shows
 * from and to wallets, and the promo layout shows the promotion name. getView inflates a row once,
 * checks every child view and wraps them in a DepositHistoryBinding kept in a ViewHolder tag. On
 * reuse it only rebinds the texts, the visibility and the alternating background. Rows are
 * display-only, since isEnabled returns false for every position.
 */
package app.deposit.history;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.databinding.DepositHistoryBinding;

import app.core.filter.DepositFilter;

import com.live.raja.baji.R;

import java.util.ArrayList;

public class DepositHistoryAdapter extends BaseAdapter  {

    /**
     * Binding of the most recently inflated row. Each row's own binding lives in its ViewHolder,
     * which is what getView reads.
     */
    public DepositHistoryBinding binding;
    public Context context;
    /**
     * Held by reference, so later changes to the list show after notifyDataSetChanged.
     */
    public ArrayList<DepositHistoryItem> items;
    /**
     * May be null, in which case every row uses the content layout.
     */
    public DepositFilter filter;

    public DepositHistoryAdapter(Context context, ArrayList<DepositHistoryItem> items, DepositFilter filter) {
        this.context = context;
        this.items = items;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.filter = filter;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException, as ArrayList.get does.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public boolean isEnabled(int position) { return false; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once.
        if (convertView == null) {

            // attachToRoot is false so the parent ListView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deposit_history_list_adapter, parent, false);

            // Every view of the row is required; the first missing one aborts with its resource name
            LinearLayout contentLayout = view.findViewById(R.id.contentLayout);
            if (contentLayout == null) throw missingView(view, R.id.contentLayout);
            TextView contentText1 = view.findViewById(R.id.contentText1);
            if (contentText1 == null) throw missingView(view, R.id.contentText1);
            TextView contentText2 = view.findViewById(R.id.contentText2);
            if (contentText2 == null) throw missingView(view, R.id.contentText2);
            TextView contentText3 = view.findViewById(R.id.contentText3);
            if (contentText3 == null) throw missingView(view, R.id.contentText3);
            TextView contentText4 = view.findViewById(R.id.contentText4);
            if (contentText4 == null) throw missingView(view, R.id.contentText4);
            TextView contentText5 = view.findViewById(R.id.contentText5);
            if (contentText5 == null) throw missingView(view, R.id.contentText5);
            TextView contentText6 = view.findViewById(R.id.contentText6);
            if (contentText6 == null) throw missingView(view, R.id.contentText6);
            LinearLayout promoContentLayout = view.findViewById(R.id.promoContentLayout);
            if (promoContentLayout == null) throw missingView(view, R.id.promoContentLayout);
            TextView promoContentText1 = view.findViewById(R.id.promoContentText1);
            if (promoContentText1 == null) throw missingView(view, R.id.promoContentText1);
            TextView promoContentText2 = view.findViewById(R.id.promoContentText2);
            if (promoContentText2 == null) throw missingView(view, R.id.promoContentText2);
            TextView promoContentText3 = view.findViewById(R.id.promoContentText3);
            if (promoContentText3 == null) throw missingView(view, R.id.promoContentText3);
            TextView promoContentText4 = view.findViewById(R.id.promoContentText4);
            if (promoContentText4 == null) throw missingView(view, R.id.promoContentText4);
            TextView promoContentText5 = view.findViewById(R.id.promoContentText5);
            if (promoContentText5 == null) throw missingView(view, R.id.promoContentText5);
            LinearLayout transferContentLayout = view.findViewById(R.id.transferContentLayout);
            if (transferContentLayout == null) throw missingView(view, R.id.transferContentLayout);
            TextView transferContentText1 = view.findViewById(R.id.transferContentText1);
            if (transferContentText1 == null) throw missingView(view, R.id.transferContentText1);
            TextView transferContentText2 = view.findViewById(R.id.transferContentText2);
            if (transferContentText2 == null) throw missingView(view, R.id.transferContentText2);
            TextView transferContentText3 = view.findViewById(R.id.transferContentText3);
            if (transferContentText3 == null) throw missingView(view, R.id.transferContentText3);
            TextView transferContentText4 = view.findViewById(R.id.transferContentText4);
            if (transferContentText4 == null) throw missingView(view, R.id.transferContentText4);
            TextView transferContentText5 = view.findViewById(R.id.transferContentText5);
            if (transferContentText5 == null) throw missingView(view, R.id.transferContentText5);
            TextView transferContentText6 = view.findViewById(R.id.transferContentText6);
            if (transferContentText6 == null) throw missingView(view, R.id.transferContentText6);

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            // The binding constructor takes the views in exactly this order.
            binding = new DepositHistoryBinding((RelativeLayout) view, contentLayout,
                    contentText1, contentText2, contentText3, contentText4, contentText5,
                    contentText6, promoContentLayout, promoContentText1, promoContentText2, promoContentText3,
                    promoContentText4, promoContentText5, transferContentLayout, transferContentText1, transferContentText2,
                    transferContentText3, transferContentText4, transferContentText5, transferContentText6);

            holder = new ViewHolder(binding);

            // Storing the holder in the root view's tag lets a recycled convertView skip inflation
            // and lookups.
            holder.rootView.setTag(holder);

        } else {
            // Relies on convertView having been created by this adapter, so its tag is a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        // Checked first so a null filter never reaches filter.type.
        if (filter != null) {
            // Types 1 and 2 share the content layout, 3 shows transfers and 4 shows promotions. A
            // type with no case leaves the row's visibility and texts as the layout or the row's
            // last use set them.
            switch (filter.type) {
                case 1:
                case 2:
                    // Each case sets the visibility of all three layouts, because a recycled row
                    // may still show a different layout from its earlier position.
                    holder.binding.contentLayout.setVisibility(View.VISIBLE);
                    holder.binding.transferContentLayout.setVisibility(View.GONE);
                    holder.binding.promoContentLayout.setVisibility(View.GONE);

                    holder.binding.contentText1.setText(items.get(position).date);
                    holder.binding.contentText2.setText(items.get(position).referenceNo);
                    holder.binding.contentText3.setText(items.get(position).paymentMethod);
                    // Currency and amount are joined with no separator; for example, currency "$"
                    // and amount "50" show "$50".
                    holder.binding.contentText4.setText(items.get(position).currency + items.get(position).amount);
                    holder.binding.contentText5.setText(items.get(position).status);
                    holder.binding.contentText6.setText(items.get(position).remark);
                    break;
                case 3:
                    holder.binding.contentLayout.setVisibility(View.GONE);
                    holder.binding.transferContentLayout.setVisibility(View.VISIBLE);
                    holder.binding.promoContentLayout.setVisibility(View.GONE);

                    holder.binding.transferContentText1.setText(items.get(position).date);
                    holder.binding.transferContentText2.setText(items.get(position).referenceNo);
                    // Transfer rows replace payment method and remark with the source and
                    // destination wallets.
                    holder.binding.transferContentText3.setText(items.get(position).fromWallet);
                    holder.binding.transferContentText4.setText(items.get(position).toWallet);
                    holder.binding.transferContentText5.setText(items.get(position).currency + items.get(position).amount);
                    holder.binding.transferContentText6.setText(items.get(position).status);
                    break;
                case 4:
                    holder.binding.contentLayout.setVisibility(View.GONE);
                    holder.binding.transferContentLayout.setVisibility(View.GONE);
                    holder.binding.promoContentLayout.setVisibility(View.VISIBLE);

                    holder.binding.promoContentText1.setText(items.get(position).date);
                    holder.binding.promoContentText2.setText(items.get(position).referenceNo);
                    // Promo rows show the promotion name and have no remark field.
                    holder.binding.promoContentText3.setText(items.get(position).promotionName);
                    holder.binding.promoContentText4.setText(items.get(position).currency + items.get(position).amount);
                    holder.binding.promoContentText5.setText(items.get(position).status);
                    break;
            }
        } else {
            // With no filter, the row falls back to the same content layout used by types 1 and 2.
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            holder.binding.transferContentLayout.setVisibility(View.GONE);
            holder.binding.promoContentLayout.setVisibility(View.GONE);

            holder.binding.contentText1.setText(items.get(position).date);
            holder.binding.contentText2.setText(items.get(position).referenceNo);
            holder.binding.contentText3.setText(items.get(position).paymentMethod);
            holder.binding.contentText4.setText(items.get(position).currency + items.get(position).amount);
            holder.binding.contentText5.setText(items.get(position).status);
            holder.binding.contentText6.setText(items.get(position).remark);
        }

        // Odd positions get the blue_5 background and even ones are transparent; position 3 gives
        // 3 % 2 = 1 and is tinted. Positions are never negative, so the two branches cover every
        // row.
        if (position % 2 == 1) {
            // All three layouts are painted whichever is visible, so a recycled row never keeps a
            // stale background.
            holder.binding.contentLayout.setBackgroundResource(R.color.blue_5);
            holder.binding.transferContentLayout.setBackgroundResource(R.color.blue_5);
            holder.binding.promoContentLayout.setBackgroundResource(R.color.blue_5);
        } else if (position % 2 == 0) {
            holder.binding.contentLayout.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.transferContentLayout.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.promoContentLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        return holder.rootView;
    }

    /**
     * Builds the exception rather than throwing it, so callers write throw missingView(...); the
     * message ends with the view's full resource name.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds a row's root view and binding so they survive recycling through the view tag.
     */
    public static class ViewHolder {

        public View rootView;
        public DepositHistoryBinding binding;

        public ViewHolder(DepositHistoryBinding binding) {
            // rootView is the binding's root, the same view that carries the tag and is returned
            // from getView.
            this.rootView = binding.rootView;
            this.binding = binding;
        }
    }
}
