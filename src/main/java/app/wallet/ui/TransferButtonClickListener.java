package app.wallet.ui;

import android.view.View;

import app.core.LoginDialog2;

/**
 * Implements the action for the Transfer button.
 */
public final class TransferButtonClickListener implements View.OnClickListener {

    public final TransferFragment fragment;

    public TransferButtonClickListener(TransferFragment transferFragment) {
        this.fragment = transferFragment;
    }


    @Override
    public final void onClick(View view) {
        // performClick runs the transfer button's own listener, so that action stays defined in
        // one place.
        LoginDialog2.getInstance().handleClick(view);
        this.fragment.binding.transferButton.performClick();
    }
}
