/*
 * Closes a GamePasswordDialog when the bound view is clicked, first recording the click with the
 * shared ClickTracker and then dismissing the dialog it was built with.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

public final class AccountDismissClickListener implements View.OnClickListener {
    public final GamePasswordDialog dialog;

    public AccountDismissClickListener(GamePasswordDialog gamePasswordDialog) {
        this.dialog = gamePasswordDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GamePasswordDialog gamePasswordDialog = this.dialog;
        Objects.requireNonNull(gamePasswordDialog);
        ClickTracker.getInstance().track(view);
        gamePasswordDialog.dismiss();
    }
}
