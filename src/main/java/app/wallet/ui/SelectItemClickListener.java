/*
 * Moves the avatar selection to the tapped item. It logs the click, plays a click sound, unmarks
 * the previously selected item in the dialog's list, marks this one and redraws the whole list.
 */
package app.wallet.ui;

import android.view.View;

import app.account.login.SelectAvatarDialog;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.AppDelegate;

public final class SelectItemClickListener implements View.OnClickListener {
    public final AvatarAdapter adapter;
    public final AvatarItem item;
    public final int position;

    public SelectItemClickListener(AvatarAdapter adapter, AvatarItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AvatarAdapter avatarAdapter = this.adapter;
        int i = this.position;
        ClickTracker.getInstance().track(view);
        AppDelegate.playSound("click");
        // adapter.listener must be a SelectAvatarDialog, or the cast throws.
        SelectAvatarDialog selectionState = (SelectAvatarDialog) avatarAdapter.listener;
        int currentPosition = selectionState.selectedPosition;
        selectionState.selectedPosition = i;
        // The old index was saved before selectedPosition was overwritten. Tapping the already
        // selected item clears and then sets the same flag, so it stays selected.
        selectionState.items.get(currentPosition).selected = false;
        selectionState.items.get(i).selected = true;
        avatarAdapter.notifyDataSetChanged();
    }
}
