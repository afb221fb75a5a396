package c.f.a.inbox;

import android.view.View;

import app.core.ui.ClickTracker;

import org.json.JSONObject;

/**
 * Tapping a row's checkbox flips its tick and keeps the fragment's selectedIds in step with the
 * message id.
 */
public final class MessageCheckListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;
    public final JSONObject item;

    @Override
    public final void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        MessageAdapter.MessageViewHolder messageViewHolder = this.holder;
        JSONObject jSONObject = this.item;
        ClickTracker.getInstance().track(view);
        if (messageViewHolder.binding.tickIV.getVisibility() == 0) {
            messageViewHolder.binding.tickIV.setVisibility(4);
            MessageAdapter.MessageItemListener listener = messageAdapter.listener;
            // A missing or non-numeric id reads as 0, which is the optInt default.
            int optInt = jSONObject.optInt("id");
            InboxFragment inboxFragment = (InboxFragment) listener;
            for (int i = inboxFragment.selectedIds.size() - 1; i >= 0; i--) {
                if (inboxFragment.selectedIds.get(i).intValue() == optInt) {
                    inboxFragment.selectedIds.remove(i);
                }
            }
            return;
        }
        // Selecting appends the id without checking the list. The tick's visibility is the only
        // record of whether it was already added.
        messageViewHolder.binding.tickIV.setVisibility(0);
        MessageAdapter.MessageItemListener listener2 = messageAdapter.listener;
        int optInt2 = jSONObject.optInt("id");
        ((InboxFragment) listener2).selectedIds.add(Integer.valueOf(optInt2));
    }

    public MessageCheckListener(MessageAdapter messageAdapter, MessageAdapter.MessageViewHolder messageViewHolder, JSONObject jSONObject) {
        this.adapter = messageAdapter;
        this.holder = messageViewHolder;
        this.item = jSONObject;
    }
}
