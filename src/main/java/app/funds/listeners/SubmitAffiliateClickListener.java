/*
 * Sends the trimmed affiliate field to submitAeAmount after turning loading on, with
 * AffiliateResponseCallback handling the reply.
 */
package app.funds.listeners;

import android.view.View;

import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Funds.FundsActivity;

import java.util.Objects;

/**
 * Click handler that submits the affiliate amount; AffiliateResponseCallback switches loading off
 * again on either outcome.
 */
public final class SubmitAffiliateClickListener implements View.OnClickListener {
    public final FundsActivity activity;

    public SubmitAffiliateClickListener(FundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FundsActivity instance = this.activity;
        // A null activity throws here, before tracking or any loading change.
        Objects.requireNonNull(instance);
        ClickTracker.getInstance().track(view);
        instance.toggleLoading(true);
        // Trimmed, so " 50 " is sent as "50"; an empty field is sent as "" since no check precedes
        // the call.
        String amount = instance.binding.phoneInput.getText().toString().trim();
        ApiClient.getInstance().getService().submitAeAmount(amount).enqueue(new AffiliateResponseCallback(instance));
    }
}
