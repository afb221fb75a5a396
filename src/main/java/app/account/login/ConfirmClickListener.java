/*
 * Click handler for the confirm dialog's confirm control. It records the click, hides the keyboard
 * for the clicked view, and then asks the dialog to confirm.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

public final  class ConfirmClickListener implements View.OnClickListener{
    public final ConfirmDialog fragment;

    public ConfirmClickListener(ConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog fragment = this.fragment;
        ClickTracker.getInstance().track(view);
        fragment.hideKeyboard(view);
        fragment.confirm();
    }
}
