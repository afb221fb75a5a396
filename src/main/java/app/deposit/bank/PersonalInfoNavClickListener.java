/*
 * Opens PersonalInfoActivity from the deposit fragment with from_activity set to "deposit", after
 * setting resumePending on the fragment.
 */
package app.deposit.bank;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

public final class PersonalInfoNavClickListener implements View.OnClickListener {
    public final BankDepositFragment owner;

    public PersonalInfoNavClickListener(BankDepositFragment bankDepositFragment) {
        this.owner = bankDepositFragment;
    }

    @Override
    public final void onClick(View v) {
        BankDepositFragment bankDepositFragment = owner;
        ClickTracker.getInstance().track(v);
        // The flag is set before the activity starts, so it is already true whenever the fragment
        // next resumes.
        bankDepositFragment.resumePending = true;
        // getContext is used here, where DepositPersonalInfoClickListener uses requireContext;
        // both expect the fragment to be attached.
        Intent intent = new Intent(bankDepositFragment.getContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity", "deposit");
        bankDepositFragment.startActivity(intent);
    }
}
