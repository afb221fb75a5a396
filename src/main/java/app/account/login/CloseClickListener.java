/*
 * Click handler for the confirm dialog's close control. It records the click, dismisses the
 * dialog, and only then tells the dialog's listener that it was closed.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

public final  class CloseClickListener implements View.OnClickListener{
    public final ConfirmDialog fragment;

    public CloseClickListener(ConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog fragment = this.fragment;
        ClickTracker.getInstance().track(view);
        fragment.dismiss();
        fragment.listener.onClose();
    }
}
