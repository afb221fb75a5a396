/*
 * Backs a ListView with the caller's RewardEntry list, kept by reference, showing each entry's
 * dateTime and amount strings. The item id is simply the position.
 */
package app.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.live.raja.baji.R;

import java.util.ArrayList;

/**
 * Lists the collected rewards of RewardBoxDialog, date and time next to the amount.
 */
public class RewardAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<RewardEntry> entries;

    public RewardAdapter(Context context, ArrayList<RewardEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when no recycled row is offered. The parent is passed for layout params
        // without attaching, since the list adds the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_reward, parent, false);
        }
        // Both text views are set on every bind, so a recycled row never keeps an older entry's
        // values.
        RewardEntry entry = entries.get(position);
        ((TextView) view.findViewById(R.id.dateTimeTV)).setText(entry.dateTime);
        ((TextView) view.findViewById(R.id.amountTV)).setText(entry.amount);
        return view;
    }
}
