/*
 * Tracks a click and empties the amount field; no request is sent and loading is untouched.
 */
package app.funds.listeners;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.Funds.FundsActivity;

import java.util.Objects;

public final class ClearInputClickListener implements View.OnClickListener {
    
    public final FundsActivity activity;
    
    public ClearInputClickListener(FundsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        FundsActivity activity = this.activity;
        // A null activity throws here, before tracking.
        Objects.requireNonNull(activity);
        ClickTracker.getInstance().track(view);
        activity.binding.amountInput.setText("");
    }
}
