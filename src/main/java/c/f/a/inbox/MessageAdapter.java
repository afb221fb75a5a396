/*
 * RecyclerView adapter that shows inbox messages from a JSONArray, one list_item_inbox row per
 * element. Each row shows the title, date, content, an optional image and a read or unread icon
 * taken from its JSON object. Its checkbox and tick follow two flags shared by the whole adapter,
 * selectionMode and selectAll. Every bind attaches new long-click, check and expand listeners that
 * call back into the InboxFragment held as listener. Those listeners and the fragment change the
 * flags and call notifyDataSetChanged to redraw every row.
 */
package c.f.a.inbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.databinding.StatusRowBinding;

import app.util.StringUtils;

import com.live.raja.baji.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Applies to all rows at once; it is changed through setSelectionMode, which also redraws the
     * list.
     */
    public boolean selectionMode = false;
    /**
     * Set directly by SelectAllListener; while it is true, every bound row shows its tick whatever
     * selectedIds holds.
     */
    public boolean selectAll = false;
    public Context context;
    /**
     * Read by position during binding; it must not be null, because getItemCount calls length() on
     * it.
     */
    public JSONArray messages;
    /**
     * Must be the InboxFragment, since each row listener casts it to that class.
     */
    public MessageItemListener listener;

    public MessageAdapter(Context context, JSONArray messages, MessageItemListener listener) {
        super();
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        MessageViewHolder holder = (MessageViewHolder) rawHolder;
        try {
            // getJSONObject throws for an element that is not an object; the catch then leaves the
            // holder as it was, which can still show a recycled row's content.
            JSONObject item = messages.getJSONObject(position);

            // INVISIBLE rather than GONE keeps the row layout the same in both modes, and
            // MessageLongClickListener checks for exactly INVISIBLE or VISIBLE.
            if (selectionMode) holder.binding.checkLayout.setVisibility(View.VISIBLE);
            else holder.binding.checkLayout.setVisibility(View.INVISIBLE);

            // The tick follows only selectAll, so a tick set by MessageCheckListener is hidden
            // again the next time the row is bound while selectAll is false.
            if (selectAll) holder.binding.tickIV.setVisibility(View.VISIBLE);
            else holder.binding.tickIV.setVisibility(View.INVISIBLE);

            holder.binding.msgTitle.setText(item.optString("title", ""));
            holder.binding.msgDatetime.setText(item.optString("updated_at", ""));

            holder.binding.msgContentTV.setText(item.optString("content", ""));

            // OptStringOrNull may return null; both null and an empty string hide the image with
            // GONE, so it takes no space.
            String imageUrl = AppUtils.OptStringOrNull(item, "img");
            if (imageUrl != null && !imageUrl.isEmpty()) {
                holder.binding.msgContentIV.setVisibility(View.VISIBLE);
                AppUtils.getInstance().loadImage(imageUrl, holder.binding.msgContentIV, context);
            } else {
                holder.binding.msgContentIV.setVisibility(View.GONE);
            }

            String status = item.optString("status");
            // Case is ignored, so "UNREAD" also matches; any other status keeps the icon from the
            // layout or from the row this holder last showed.
            if (status.toLowerCase().equals("unread")) {
                holder.binding.msgStatusIV.setImageResource(R.drawable.icn_unread_2);
            } else if (status.toLowerCase().equals("read")) {
                holder.binding.msgStatusIV.setImageResource(R.drawable.icn_open);
            }

            // New listeners are made on every bind so that each one holds this position's item and
            // holder.
            holder.binding.itemLayout.setOnLongClickListener(new MessageLongClickListener(this, holder));
            holder.binding.checkLayout.setOnClickListener(new MessageCheckListener(this, holder, item));
            holder.binding.dropdownLayout.setOnClickListener(new MessageExpandListener(this, holder, item, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        View view = StringUtils.inflate(parent, R.layout.list_item_inbox, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.checkLayout;
        RelativeLayout checkLayout = (RelativeLayout) view.findViewById(R.id.checkLayout);
        if (checkLayout != null) {
            missingId = R.id.dropdownIV;
            ImageView dropdownIV = (ImageView) view.findViewById(R.id.dropdownIV);
            if (dropdownIV != null) {
                missingId = R.id.dropdownLayout;
                LinearLayout dropdownLayout = (LinearLayout) view.findViewById(R.id.dropdownLayout);
                if (dropdownLayout != null) {
                    missingId = R.id.inboxMessageLayout;
                    ConstraintLayout inboxMessageLayout = (ConstraintLayout) view.findViewById(R.id.inboxMessageLayout);
                    if (inboxMessageLayout != null) {
                        missingId = R.id.msgContentIV;
                        ImageView msgContentIV = (ImageView) view.findViewById(R.id.msgContentIV);
                        if (msgContentIV != null) {
                            missingId = R.id.msgContentLayout;
                            LinearLayout msgContentLayout = (LinearLayout) view.findViewById(R.id.msgContentLayout);
                            if (msgContentLayout != null) {
                                missingId = R.id.msgContentTV;
                                TextView msgContentTV = (TextView) view.findViewById(R.id.msgContentTV);
                                if (msgContentTV != null) {
                                    missingId = R.id.msgDatetime;
                                    TextView msgDatetime = (TextView) view.findViewById(R.id.msgDatetime);
                                    if (msgDatetime != null) {
                                        missingId = R.id.msgStatusIV;
                                        ImageView msgStatusIV = (ImageView) view.findViewById(R.id.msgStatusIV);
                                        if (msgStatusIV != null) {
                                            missingId = R.id.msgTitle;
                                            TextView msgTitle = (TextView) view.findViewById(R.id.msgTitle);
                                            if (msgTitle != null) {
                                                missingId = R.id.tickIV;
                                                ImageView tickIV = (ImageView) view.findViewById(R.id.tickIV);
                                                if (tickIV != null) {
                                                    // The root view must be a ConstraintLayout, or this
                                                    // cast throws ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    StatusRowBinding binding = new StatusRowBinding(rootLayout, checkLayout, dropdownIV,
                                                            dropdownLayout, inboxMessageLayout, msgContentIV, msgContentLayout,
                                                            msgContentTV, msgDatetime, msgStatusIV, msgTitle, tickIV, rootLayout);
                                                    return new MessageViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full id name, in the
        // form package:id/name, for the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setSelectionMode(boolean state) {
        this.selectionMode = state;
        // Redraws every row so that the checkbox area appears or hides across the whole list.
        this.notifyDataSetChanged();
    }

    /**
     * Holds the binding so that binding and the row listeners can reach child views without
     * calling findViewById.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public StatusRowBinding binding;

        public MessageViewHolder(StatusRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Declares no methods; the row listeners cast it to InboxFragment.
     */
    public interface MessageItemListener {
    }
}
