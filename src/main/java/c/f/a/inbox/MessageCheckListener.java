/*
 * Toggles one row's selection from its checkbox, treating the tick's visibility as the current
 * state. A visible tick is hidden and every matching id is removed from the fragment's
 * selectedIds. Otherwise the tick is shown and the item's id is added.
 */
package c.f.a.inbox;

import android.view.View;

import app.core.ui.ClickTracker;

import org.json.JSONObject;

public final class MessageCheckListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;
    public final JSONObject item;

    @Override
    public final void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        MessageAdapter.MessageViewHolder messageViewHolder = this.holder;
        JSONObject item = this.item;
        ClickTracker.getInstance().track(view);
        if (messageViewHolder.binding.tickIV.getVisibility() == View.VISIBLE) {
            messageViewHolder.binding.tickIV.setVisibility(View.INVISIBLE);
            MessageAdapter.MessageItemListener listener = messageAdapter.listener;
            int id = item.optInt("id");
            InboxFragment inboxFragment = (InboxFragment) listener;
            // Walking backwards keeps the remaining indices valid while removing, so every copy of
            // the id is removed.
            for (int i = inboxFragment.selectedIds.size() - 1; i >= 0; i--) {
                // intValue compares the numbers themselves; comparing Integer objects with ==
                // could miss equal ids above the cached range.
                if (inboxFragment.selectedIds.get(i).intValue() == id) {
                    inboxFragment.selectedIds.remove(i);
                }
            }
            return;
        }
        messageViewHolder.binding.tickIV.setVisibility(View.VISIBLE);
        MessageAdapter.MessageItemListener listener = messageAdapter.listener;
        // optInt gives 0 when the item has no id.
        int id = item.optInt("id");
        ((InboxFragment) listener).selectedIds.add(Integer.valueOf(id));
    }

    public MessageCheckListener(MessageAdapter messageAdapter, MessageAdapter.MessageViewHolder messageViewHolder, JSONObject item) {
        this.adapter = messageAdapter;
        this.holder = messageViewHolder;
        this.item = item;
    }
}
