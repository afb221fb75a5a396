/*
 * Closes a SimpleDialog when clicked. The click is passed to ClickTracker before dismissal, and
 * requireNonNull makes a listener built without a dialog throw at click time.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

public final class DialogDismissListener implements View.OnClickListener {
    public final SimpleDialog dialog;

    public DialogDismissListener(SimpleDialog simpleDialog) {
        this.dialog = simpleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimpleDialog simpleDialog = this.dialog;
        Objects.requireNonNull(simpleDialog);
        ClickTracker.getInstance().track(view);
        simpleDialog.dismiss();
    }
}
