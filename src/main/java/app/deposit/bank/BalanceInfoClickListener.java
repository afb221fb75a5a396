/*
 * Shows a details dialog for the payment option currently selected in the deposit screen's
 * spinner, after playing the bounce animation on the info button.
 */
package app.deposit.bank;

import android.view.View;

import app.account.login.PaymentDetailsDialog;
import app.core.ui.ClickTracker;
import app.deposit.ui.PaymentOption;

import org.json.JSONObject;

public final class BalanceInfoClickListener implements View.OnClickListener {
    public final BankDepositFragment fragment;

    public BalanceInfoClickListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onClick(View view) {
        BankDepositFragment bankDepositFragment = this.fragment;
        ClickTracker.getInstance().track(view);
        // The animation runs on every tap, even when no dialog follows.
        bankDepositFragment.binding.infoButton.startAnimation(bankDepositFragment.bounceAnimation);
        PaymentOption paymentOption = (PaymentOption) bankDepositFragment.binding.paymentOptionSpinner.getSelectedItem();
        String str = paymentOption.code;
        JSONObject jSONObject = paymentOption.details;
        // The dialog opens only when the option has a non-empty code and a details object. An
        // option with code "" or null details gives only the animation.
        if (!str.isEmpty() && jSONObject != null) {
            new PaymentDetailsDialog(bankDepositFragment.requireContext(), jSONObject).show();
        }
    }
}
