/*
 * Long-pressing a row switches selection mode for the whole list, reading the current state from
 * that row's checkbox visibility. The adapter and the InboxFragment are both set to the same new
 * value.
 */
package c.f.a.inbox;

import android.view.View;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        MessageAdapter.MessageViewHolder messageViewHolder = this.holder;
        if (messageViewHolder.binding.checkLayout.getVisibility() == View.INVISIBLE) {
            messageAdapter.setSelectionMode(true);
            ((InboxFragment) messageAdapter.listener).setSelectionMode(true);
        } else if (messageViewHolder.binding.checkLayout.getVisibility() == View.VISIBLE) {
            messageAdapter.setSelectionMode(false);
            ((InboxFragment) messageAdapter.listener).setSelectionMode(false);
        }
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }

    public MessageLongClickListener(MessageAdapter messageAdapter, MessageAdapter.MessageViewHolder messageViewHolder) {
        this.adapter = messageAdapter;
        this.holder = messageViewHolder;
    }
}
