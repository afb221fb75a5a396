/*
 * Submits a crypto deposit. It first checks bankSelectEnabled, which DepositBankSpinnerListener
 * sets when a real account is chosen. It then reads the reference, amount, selected account id,
 * paid amount and promo code from the views, adds the fragment's date, bank code, provider, bank
 * id, receipt part and host, and passes them all to DepositRequest.submitDeposit. Without a valid
 * account it shows the valid-bank message instead.
 */
package app.deposit.listener;

import android.view.View;

import app.core.AppUtils;
import app.core.api.DepositRequest;
import app.core.ui.ClickTracker;
import app.deposit.ui.PaymentOption;
import app.util.StringUtils;
import app.wallet.ui.BankAccount;

import com.live.raja.baji.R;
import com.ixvevel.lg.Deposit.DepositActivity;

public final class DepositClickListener implements View.OnClickListener {
    public final CryptoPayFragment owner;

    public DepositClickListener(CryptoPayFragment cryptoPayFragment) {
        this.owner = cryptoPayFragment;
    }

    @Override
    public final void onClick(View v) {
        CryptoPayFragment cryptoPayFragment = owner;
        ClickTracker.getInstance().track(v);
        if (cryptoPayFragment.bankSelectEnabled) {
            // The reference is trimmed, so leading or trailing spaces are not sent.
            String transactionId = cryptoPayFragment.binding.referenceInput.getText().toString().trim();
            String amountText = StringUtils.textOf(cryptoPayFragment.binding.amountInput);
            // The selected account's id is sent as a string; the spinner must hold BankAccount
            // items.
            String merchantBankAccountId = String.valueOf(((BankAccount) cryptoPayFragment.binding.bankAccountSpinner.getSelectedItem()).id);
            String paidAmount = StringUtils.textOf(cryptoPayFragment.binding.paidAmountInput);
            // The payment option spinner must have a selected PaymentOption, or reading code
            // throws NullPointerException.
            String promoCode = ((PaymentOption) cryptoPayFragment.binding.paymentOptionSpinner.getSelectedItem()).code;
            // The fragment must be hosted by a DepositActivity, or this cast throws
            // ClassCastException.
            DepositActivity depositActivity = (DepositActivity) cryptoPayFragment.getActivity();
            // The arguments are positional, so their order must match submitDeposit's parameters.
            // selectedDate is whatever the date listener last stored.
            DepositRequest.getInstance().submitDeposit(depositActivity, cryptoPayFragment.getContext(), transactionId, amountText, merchantBankAccountId, paidAmount, promoCode, cryptoPayFragment.selectedDate, cryptoPayFragment.selectedBankCode, cryptoPayFragment.selectedProvider,String.valueOf(cryptoPayFragment.selectedBankId),cryptoPayFragment.receiptPart,cryptoPayFragment.host);
        } else {
            AppUtils.getInstance().showMessage(cryptoPayFragment.getContext(), Boolean.FALSE, cryptoPayFragment.requireContext().getResources().getString(R.string.valid_bank_selected));
        }
    }
}
