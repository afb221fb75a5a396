/*
 * Sends the avatar chosen in the selection dialog to the server. The dialog's loading state is
 * switched on first, then the update request is queued. The request carries an
 * UpdateAvatarCallback that holds the same dialog.
 */
package app.account.login;

import android.view.View;

import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.AppDelegate;

public final class SaveAvatarClickListener implements View.OnClickListener {
    public final SelectAvatarDialog dialog;

    public SaveAvatarClickListener(SelectAvatarDialog selectionState) {
        this.dialog = selectionState;
    }

    @Override
    public void onClick(View view) {
        SelectAvatarDialog selectionState = this.dialog;
        ClickTracker.getInstance().track(view);
        AppDelegate.playSound("click");
        // Loading is turned on before the request starts. enqueue returns at once, and the reply
        // is handled later by the callback.
        selectionState.toggleLoading(Boolean.TRUE);
        // selectedPosition starts at zero, while the avatar id sent starts at one: position 0 is
        // sent as "1".
        ApiClient.getInstance().getService().updateAvatar(String.valueOf(selectionState.selectedPosition + 1)).enqueue(new UpdateAvatarCallback(selectionState));
    }
}
