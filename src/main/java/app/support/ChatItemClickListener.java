/*
 * Click handler for one customer service row: it records the click, then hands that row's JSON
 * object to the chat selection listener of the fragment behind the adapter, so the adapter's
 * listener must be a LiveChatFragment or the cast throws.
 */
package app.support;

import android.view.View;

import app.core.ui.ClickTracker;

import org.json.JSONObject;

public final class ChatItemClickListener implements View.OnClickListener {

    public final CustomerServiceAdapter adapter;
    public final JSONObject item;
    public final int position;

    public ChatItemClickListener(CustomerServiceAdapter adapter, JSONObject item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        ((LiveChatFragment) adapter.listener).listener.onChatSelected(item);
    }

}
