package app.deposit.ui;

import android.view.View;

import app.core.AppUtils;
import app.core.api.DepositRequest;
import app.core.ui.ClickTracker;
import app.util.StringUtils;

import com.ixvevel.lg.Deposit.DepositActivity;

/**
 * Sends the provider deposit: the chosen method and bank, the amount (or the PIN for reload_pin),
 * the promotion and, for TPAY, the phone number. The server's answer may redirect to the payment
 * page.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final DepositProviderFragment fragment;

    public SubmitClickListener(DepositProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        String amount = StringUtils.textOf("reload_pin".equals(fragment.selectedMethodCode) ? fragment.binding.reloadPinET : fragment.binding.reloadAmountET);
        String phone = fragment.binding.phoneNumberLayout.getVisibility() == View.VISIBLE ? StringUtils.textOf(fragment.binding.phoneNumberEdit) : "";
        PaymentOption promotion = (PaymentOption) fragment.binding.reloadPromotionSpinner.getSelectedItem();
        DepositRequest.getInstance().submitDeposit((DepositActivity) fragment.requireActivity(), fragment.requireContext(),
                AppUtils.getInstance().currentDateTime(), amount, "", phone, promotion == null ? "" : promotion.code,
                fragment.providerCode, fragment.selectedBankCode, fragment.selectedMethodCode, String.valueOf(fragment.selectedBankId), null, fragment.host);
    }
}
