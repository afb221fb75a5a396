/*
 * Sends the amount field to createReferralWithdrawal after turning loading on;
 * RebateResponseCallback clears loading and handles the reply.
 */
package app.funds.listeners;

import android.view.View;

import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Funds.FundsActivity;

import java.util.Objects;

public final class SubmitAmountClickListener implements View.OnClickListener {
    public final FundsActivity activity;

    public SubmitAmountClickListener(FundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FundsActivity instance = this.activity;
        Objects.requireNonNull(instance);
        ClickTracker.getInstance().track(view);
        instance.toggleLoading(true);
        // Not trimmed, so " 50" reaches the request with its space, unlike the affiliate path.
        String amount = instance.binding.amountInput.getText().toString();
        // enqueue returns at once and the callback runs when the call completes, so loading stays
        // on until then.
        ApiClient.getInstance().getService().createReferralWithdrawal(amount).enqueue(new RebateResponseCallback(instance));
    }
}
