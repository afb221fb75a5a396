/*
 * Click handler that leaves selection mode: after recording the click, it turns the mode off on
 * the InboxFragment and on its message adapter, and the adapter then redraws its rows without
 * checkboxes.
 */
package c.f.a.inbox;

import android.view.View;

import app.core.ui.ClickTracker;

public final class CancelSelectionListener implements View.OnClickListener {
    public final InboxFragment inbox;

    @Override
    public final void onClick(View view) {
        InboxFragment inboxFragment = this.inbox;
        ClickTracker.getInstance().track(view);
        inboxFragment.setSelectionMode(false);
        inboxFragment.messageAdapter.setSelectionMode(false);
    }

    public CancelSelectionListener(InboxFragment inboxFragment) {
        this.inbox = inboxFragment;
    }
}
