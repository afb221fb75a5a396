/*
 * Passes the closing of the deposit message dialog on to the DepositActivity held as the
 * DepositCallback's listener, by calling its onDepositDialogDismissed.
 */
package app.core.api;

import android.content.DialogInterface;

import com.ixvevel.lg.Deposit.DepositActivity;

public class DepositDismissListener implements DialogInterface.OnDismissListener {
    public final DepositCallback callback;

    public DepositDismissListener(DepositCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((DepositActivity) this.callback.listener).onDepositDialogDismissed();
    }
}
