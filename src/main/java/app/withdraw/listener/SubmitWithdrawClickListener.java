/*
 * Click handler for the withdraw confirm button. It reads the amount field, answers empty or
 * non-numeric text with a prompt, and otherwise stores the parsed amount on the fragment, shows
 * loading and enqueues the withdrawal request with the selected card's id. SubmitWithdrawCallback
 * handles the reply and hides loading again.
 */
package app.withdraw.listener;

import android.text.TextUtils;
import android.view.View;

import app.core.AppUtils;
import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;
import com.ixvevel.lg.Withdraw.WithdrawSubmitData;

import java.util.Objects;

public final class SubmitWithdrawClickListener implements View.OnClickListener {

    public final WithdrawFragment fragment;

    public SubmitWithdrawClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WithdrawFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(v);
        // Trimming makes a field holding only spaces count as empty.
        String amount = fragment.binding.withdrawAmountET.getText().toString().trim();

        // checking if withdraw amount field is empty
        // if empty will prompt this message to user
        if (TextUtils.isEmpty(amount)) {
            AppUtils.getInstance().showMessage(
                    fragment.requireContext(),
                    Boolean.FALSE,
                    fragment.getString(R.string.pls_enter_withdraw_amt));
        } else {
            // set withdraw amount; a text that is no number, such as ".", gets the same prompt
            try {
                // Double.parseDouble also accepts forms such as "1e3", which becomes 1000.0; the
                // parsed value is sent as it is.
                fragment.withdrawAmount = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                AppUtils.getInstance().showMessage(fragment.requireContext(), Boolean.FALSE, fragment.getString(R.string.pls_enter_withdraw_amt));
                return;
            }

            // Loading stays shown until SubmitWithdrawCallback turns it off in either of its
            // outcomes.
            fragment.toggleLoading(Boolean.TRUE);

            // Requires selectedCard to be set, which bindWalletData does when a load returns at
            // least one card and onCardSelected does when a card is picked.
            WithdrawSubmitData submitData = new WithdrawSubmitData(
                    fragment.selectedCard.id,
                    fragment.withdrawAmount
            );

            ApiClient.getInstance().getService().submitWithdrawal(submitData)
                    .enqueue(new SubmitWithdrawCallback(fragment));
        }
    }
}
