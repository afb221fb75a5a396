/*
 * Opens the receipt upload dialog, but only once the fragment holds all of its required
 * permissions. Otherwise it asks for them with request code 10000.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class PermissionClickListener implements View.OnClickListener {
    public final BankDepositFragment fragment;

    public PermissionClickListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onClick(View view) {
        BankDepositFragment bankDepositFragment = this.fragment;
        ClickTracker.getInstance().track(view);
        if (!BankDepositFragment.hasPermissions(bankDepositFragment.requireContext(), bankDepositFragment.requiredPermissions)) {
            // On this path the upload dialog is not opened. The answer arrives later in the
            // fragment's permission result, tagged with 10000.
            bankDepositFragment.requestPermissions(bankDepositFragment.requiredPermissions, 10000);
        } else {
            bankDepositFragment.showUploadDialog();
        }
    }
}
