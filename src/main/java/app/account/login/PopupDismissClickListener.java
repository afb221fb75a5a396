package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

/**
 * Close button handler for InfoDialog; the click is tracked before dismissing.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final InfoDialog dialog;

    public PopupDismissClickListener(InfoDialog infoDialog) {
        this.dialog = infoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InfoDialog infoDialog = this.dialog;
        Objects.requireNonNull(infoDialog);
        ClickTracker.getInstance().track(view);
        infoDialog.dismiss();
    }
}
