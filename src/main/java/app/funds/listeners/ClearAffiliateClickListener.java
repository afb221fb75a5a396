package app.funds.listeners;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.Funds.FundsActivity;

import java.util.Objects;

/**
 * Empties the affiliate field only; no request is sent and the loading state is left as it is.
 */
public final class ClearAffiliateClickListener implements View.OnClickListener {
    
    public final FundsActivity activity;
    
    public ClearAffiliateClickListener(FundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FundsActivity instance = this.activity;
        Objects.requireNonNull(instance);
        ClickTracker.getInstance().track(view);
        instance.binding.phoneInput.setText("");
    }
}
