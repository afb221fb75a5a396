/*
 * Toggles select-all for the inbox, based on the fragment's selectMode flag. Turning it off clears
 * the adapter's selectAll flag, redraws the list and gives the fragment a new empty selectedIds
 * list. Turning it on sets both flags, redraws and refills selectedIds with the id of each
 * message.
 */
package c.f.a.inbox;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.ArrayList;

public final class SelectAllListener implements View.OnClickListener {
    public final InboxFragment inbox;

    @Override
    public final void onClick(View view) {
        InboxFragment inboxFragment = this.inbox;
        ClickTracker.getInstance().track(view);
        if (inboxFragment.selectMode) {
            MessageAdapter adapter = inboxFragment.messageAdapter;
            adapter.selectAll = false;
            adapter.notifyDataSetChanged();
            inboxFragment.selectMode = false;
            inboxFragment.selectedIds = new ArrayList<>();
            return;
        }
        MessageAdapter adapter = inboxFragment.messageAdapter;
        adapter.selectAll = true;
        adapter.notifyDataSetChanged();
        inboxFragment.selectMode = true;
        // Turning it on replaces the current list with every message id. messages must be
        // non-null here.
        inboxFragment.selectedIds.clear();
        int length = inboxFragment.messages.length();
        for (int i = 0; i < length; i++) {
            // Ids are added in array order; for example, three messages with ids 7, 8 and 9 give
            // selectedIds [7, 8, 9], and optInt gives 0 for an element without an id.
            int optInt = inboxFragment.messages.optJSONObject(i).optInt("id");
            inboxFragment.selectedIds.add(Integer.valueOf(optInt));
        }
    }

    public SelectAllListener(InboxFragment inboxFragment) {
        this.inbox = inboxFragment;
    }
}
