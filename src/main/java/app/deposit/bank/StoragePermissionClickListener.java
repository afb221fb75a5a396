/*
 * Guards the upload dialog behind the fragment's requiredPermissions. If any are missing, it
 * requests them with request code 10000 and does not open the dialog on this click. Otherwise it
 * opens the dialog directly.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final BankDepositFragment owner;

    public StoragePermissionClickListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final void onClick(View v) {
        BankDepositFragment bankDepositFragment = owner;
        ClickTracker.getInstance().track(v);
        if (!BankDepositFragment.hasPermissions(bankDepositFragment.getContext(), bankDepositFragment.requiredPermissions)) {
            bankDepositFragment.requestPermissions(bankDepositFragment.requiredPermissions, 10000);
        } else {
            bankDepositFragment.showUploadDialog();
        }
    }
}
