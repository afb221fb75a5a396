/*
 * Handles the add-card tap. It checks the fragment's card count against its limit, then either
 * shows a limit message or swaps an AddBankCardFragment, given the current card list, into the
 * host activity's container. The fragment's cardLimit, cardList and host are read at click time,
 * so the listener sees whatever they hold then.
 */
package app.wallet.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.AppUtils;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import app.crash.CrashReporter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implementation code for the "Add Bank Card" button.
 */
public final class AddBankCardClickListener implements View.OnClickListener {
    public final BankCardListFragment fragment;

    public AddBankCardClickListener(BankCardListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        BankCardListFragment bankCardListFragment = fragment;
        ClickTracker.getInstance().track(view);
        // A limit of zero or less skips both the check and the navigation and only logs to the
        // crash reporter.
        if (bankCardListFragment.cardLimit > 0) {
            // With cardLimit 3 and three cards, 3 >= 3 blocks the add, and "3" is filled into the
            // message's format string.
            if (bankCardListFragment.cardList.size() >= bankCardListFragment.cardLimit) {
                String message = String.format(bankCardListFragment.getString(R.string.acc_limit_err),
                        String.valueOf(bankCardListFragment.cardLimit));
                AppUtils.getInstance().showMessage(bankCardListFragment.getContext(), false, message);
                return;
            }
            BankCardListFragment.BankCardHost bankCardHost = bankCardListFragment.host;
            ArrayList<BankAccount> arrayList = bankCardListFragment.cardList;
            // The host must be a PersonalInfoActivity; any other type makes this cast throw
            // ClassCastException.
            PersonalInfoActivity activity = (PersonalInfoActivity)bankCardHost;
            AddBankCardFragment addBankCardFragment = new AddBankCardFragment(activity, arrayList);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = Objects.requireNonNull(fragmentManager).beginTransaction();
            transaction.replace(activity.binding.fragmentContainer.getId(), addBankCardFragment);
            transaction.commit();
            return;
        }
        CrashReporter.log("Bank Card Limit not in positive integer.");
    }
}
