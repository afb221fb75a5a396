package app.wallet.ui;

import android.view.View;

import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

/**
 * Sends the add-card form: the chosen bank's id, the holder name (the saved cards' name when the
 * user already has one) and the account number.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final AddBankCardFragment fragment;

    public SubmitClickListener(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        SelectableOption bank = (SelectableOption) fragment.binding.bankNameSpinner.getSelectedItem();
        String holderName = fragment.savedHolderName != null ? fragment.savedHolderName
                : fragment.binding.bankHolderNameET.getText().toString().trim();
        fragment.toggleLoading(true);
        ApiClient.getInstance().getService().updateUserBank(bank == null ? null : bank.id, holderName,
                fragment.binding.bankAccountNumberET.getText().toString().trim())
                .enqueue(new BankCardAddCallback(fragment));
    }
}
