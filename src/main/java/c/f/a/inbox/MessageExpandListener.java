/*
 * Expands or collapses a message row's content when its dropdown is tapped, treating the content
 * layout's visibility as the current state. Collapsing hides the content and turns the arrow back.
 * Expanding shows the content and turns the arrow 180 degrees. It also sends a mark-as-read
 * request for the item's id, handled by InboxStatusCallback, and shows the opened icon at once. A
 * request is sent on every expand, even for a message that is already read.
 */
package c.f.a.inbox;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import app.core.api.ApiClient;

import com.live.raja.baji.R;

import org.json.JSONObject;

public final class MessageExpandListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;
    public final JSONObject item;
    public final int position;

    @Override
    public final void onClick(View view) {
        MessageAdapter messageAdapter = this.adapter;
        MessageAdapter.MessageViewHolder messageViewHolder = this.holder;
        JSONObject item = this.item;
        if (messageViewHolder.binding.msgContentLayout.getVisibility() == View.VISIBLE) {
            messageViewHolder.binding.msgContentLayout.setVisibility(View.GONE);
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the two 0.5 values rotate the arrow
            // about its own centre.
            RotateAnimation rotateAnimation = new RotateAnimation(180.0f, 0.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setInterpolator(new DecelerateInterpolator());
            rotateAnimation.setRepeatCount(0);
            // A zero duration with fillAfter makes the rotation a jump that stays in place after
            // the animation ends.
            rotateAnimation.setDuration(0);
            rotateAnimation.setFillAfter(true);
            messageViewHolder.binding.dropdownIV.startAnimation(rotateAnimation);
            return;
        }
        messageViewHolder.binding.msgContentLayout.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation2.setInterpolator(new DecelerateInterpolator());
        rotateAnimation2.setRepeatCount(0);
        rotateAnimation2.setDuration(0);
        rotateAnimation2.setFillAfter(true);
        messageViewHolder.binding.dropdownIV.startAnimation(rotateAnimation2);
        InboxFragment inboxFragment = (InboxFragment) messageAdapter.listener;
        // The id is sent as a string; an item with no id sends an empty string.
        String messageId = item.optString("id", "");
        ApiClient.getInstance().getService().markInboxRead(messageId).enqueue(new InboxStatusCallback(inboxFragment));
        // Set right after enqueue and before any reply, so the icon shows opened even if the
        // request later fails.
        messageViewHolder.binding.msgStatusIV.setImageResource(R.drawable.icn_open);
    }

    public MessageExpandListener(MessageAdapter messageAdapter, MessageAdapter.MessageViewHolder messageViewHolder, JSONObject item, int position) {
        this.adapter = messageAdapter;
        this.holder = messageViewHolder;
        this.item = item;
        this.position = position;
    }
}
