package c.f.a.inbox;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Hands the selected ids to deleteMessages together with the fragment's selectMode flag: TRUE
 * when select mode is on, FALSE otherwise.
 */
public final class DeleteSelectedListener implements View.OnClickListener {
    public final InboxFragment inbox;

    @Override
    public final void onClick(View view) {
        InboxFragment inboxFragment = this.inbox;
        ClickTracker.getInstance().track(view);
        if (inboxFragment.selectMode) {
            inboxFragment.deleteMessages(inboxFragment.selectedIds, Boolean.TRUE);
        } else {
            inboxFragment.deleteMessages(inboxFragment.selectedIds, Boolean.FALSE);
        }
    }

    public DeleteSelectedListener(InboxFragment inboxFragment) {
        this.inbox = inboxFragment;
    }
}
