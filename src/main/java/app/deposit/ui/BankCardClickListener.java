/*
 * Plays the press effect, sets the fragment's resumePending flag and opens PersonalInfoActivity
 * with the extra from_activity set to deposit.
 */
package app.deposit.ui;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

/**
 * From the no-bank-card panel, opens the personal info screen to add a card.
 */
public final class BankCardClickListener implements View.OnClickListener {
    public final DepositProviderFragment fragment;

    public BankCardClickListener(DepositProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        // The flag is set before the activity starts, so it is already true when this fragment is
        // paused and later resumed.
        fragment.resumePending = true;
        Intent intent = new Intent(fragment.requireContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity", "deposit");
        fragment.startActivity(intent);
    }
}
