package app.wallet.ui;

import android.view.View;

import app.core.AppUtils;
import app.core.LoginDialog2;

import com.live.raja.baji.R;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import e.a.z2;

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


    /**
     * A cardLimit of 0 or less blocks the add screen entirely. The limit is checked before the
     * host is used.
     */
    @Override
    public final void onClick(View view) {
        BankCardListFragment bankCardListFragment = fragment;
        LoginDialog2.getInstance().handleClick(view);
        if (bankCardListFragment.cardLimit > 0) {
            // Having as many cards as the limit already blocks, e.g. 3 cards with a limit of 3.
            if (bankCardListFragment.cardList.size() >= bankCardListFragment.cardLimit) {
                String format = String.format(bankCardListFragment.H(R.string.acc_limit_err),
                        String.valueOf(bankCardListFragment.cardLimit));
                AppUtils.getInstance().showMessage(bankCardListFragment.s(), false, format);
                return;
            }
            BankCardListFragment.BankCardHost bankCardHost = bankCardListFragment.host;
            ArrayList<BankAccount> arrayList = bankCardListFragment.cardList;
            // The host must be PersonalInfoActivity, or this cast throws.
            PersonalInfoActivity bankCardHost2 = (PersonalInfoActivity)bankCardHost;
            // The new fragment receives the same list instance, not a copy.
            AddBankCardFragment addBankCardFragment = new AddBankCardFragment(bankCardHost2, arrayList);
            b.n.a.k_2 fragmentManager = (b.n.a.k_2)bankCardHost2.B();
            b.n.a.a_2 backStackEntry = new b.n.a.a_2(Objects.requireNonNull(fragmentManager));
            backStackEntry.f(bankCardHost2.binding.fragmentContainer.getId(), addBankCardFragment, null);
            backStackEntry.c();
            return;
        }
        z2.b("Bank Card Limit not in positive integer.");
    }
}
