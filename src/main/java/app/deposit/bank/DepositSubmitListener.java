/*
 * Validates the bank deposit form and submits it. A bank account must be set and a receipt must be
 * attached. When both hold, every field is read from the form and the fragment and passed to the
 * shared DepositRequest. Otherwise an error message is shown. The bank check comes first, so with
 * neither one present the user sees only the bank message.
 */
package app.deposit.bank;

import android.view.View;

import app.core.AppUtils;
import app.core.api.DepositRequest;
import app.core.ui.ClickTracker;
import app.deposit.ui.PaymentOption;
import app.util.StringUtils;
import app.wallet.ui.BankAccount;

import com.live.raja.baji.R;
import com.ixvevel.lg.Deposit.DepositActivity;

public final class DepositSubmitListener implements View.OnClickListener {
    public final BankDepositFragment fragment;

    public DepositSubmitListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onClick(View view) {
        BankDepositFragment bankDepositFragment = this.fragment;
        ClickTracker.getInstance().track(view);
        if (bankDepositFragment.isBankAccountSet) {
            // receiptPart is the attached receipt file. A null value here means no receipt was
            // attached.
            if (bankDepositFragment.receiptPart != null) {
                // Every argument is a positional value, most of them Strings: date/time text,
                // amount, bank account id, reference, option code, provider, bank code, method
                // code, bank id. Swapping two of them still compiles, so keep this order in step
                // with submitDeposit.
                DepositRequest.getInstance().submitDeposit((DepositActivity) bankDepositFragment.requireActivity(), bankDepositFragment.requireContext(), bankDepositFragment.binding.dateTimeText.getText().toString().trim(), StringUtils.textOf(bankDepositFragment.binding.amountInput), String.valueOf(((BankAccount) bankDepositFragment.binding.bankAccountSpinner.getSelectedItem()).id), StringUtils.textOf(bankDepositFragment.binding.referenceInput), ((PaymentOption) bankDepositFragment.binding.paymentOptionSpinner.getSelectedItem()).code, bankDepositFragment.providerCode, bankDepositFragment.selectedBankCode, bankDepositFragment.selectedMethodCode, String.valueOf(bankDepositFragment.selectedBankId), bankDepositFragment.receiptPart, bankDepositFragment.host);
            } else {
                AppUtils.getInstance().showMessage(bankDepositFragment.requireContext(), Boolean.FALSE, bankDepositFragment.getContext().getResources().getString(R.string.valid_receipt));
            }
        } else {
            // Shown when isBankAccountSet is false, whatever the receipt state.
            AppUtils.getInstance().showMessage(bankDepositFragment.requireContext(), Boolean.FALSE, bankDepositFragment.getContext().getResources().getString(R.string.valid_bank_selected));
        }
    }
}
