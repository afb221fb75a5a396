/*
 * Handles the confirm button of the avatar selection dialog. It records the click and plays the
 * "click" sound. It then calls onConfirm on the dialog's platform fragment and closes the dialog.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;
import app.wallet.ui.PlatformSelectFragment;

import com.ixvevel.lg.AppDelegate;

public final class DialogConfirmListener implements View.OnClickListener {
    public final SelectAvatarDialog dialog;

    public DialogConfirmListener(SelectAvatarDialog selectionState) {
        this.dialog = selectionState;
    }

    @Override
    public void onClick(View view) {
        SelectAvatarDialog selectionState = this.dialog;
        ClickTracker.getInstance().track(view);
        AppDelegate.playSound("click");
        ((PlatformSelectFragment) selectionState.platformFragment).onConfirm();
        // The dialog is dismissed only after onConfirm returns, so the fragment is notified while
        // the dialog still exists.
        selectionState.dismiss();
    }
}
