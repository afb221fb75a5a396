/*
 * Opens PersonalInfoActivity from the deposit fragment, tagging the intent with from_activity set
 * to "deposit" and setting the fragment's resumePending flag before leaving.
 */
package app.deposit.bank;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

public final class DepositPersonalInfoClickListener implements View.OnClickListener {
    public final BankDepositFragment bankDepositFragment;

    public DepositPersonalInfoClickListener(BankDepositFragment bankDepositFragment) {
        this.bankDepositFragment = bankDepositFragment;
    }

    @Override
    public final void onClick(View v) {
        BankDepositFragment bankDepositFragment = this.bankDepositFragment;
        ClickTracker.getInstance().track(v);
        // The flag is set before startActivity, so it is already true when the fragment pauses and
        // later resumes.
        bankDepositFragment.resumePending= true;
        // requireContext throws if the fragment is detached, instead of passing a null context to
        // the Intent.
        Intent intent = new Intent(bankDepositFragment.requireContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity","deposit");
        bankDepositFragment.startActivity(intent);
    }
}
