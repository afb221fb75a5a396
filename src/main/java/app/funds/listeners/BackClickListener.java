/*
 * Tracks a click, then calls the activity's onBackPressed.
 */
package app.funds.listeners;

import android.view.View;

import app.core.BaseActivity;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Funds.FundsActivity;

import java.util.Objects;

public final class BackClickListener implements View.OnClickListener {
    public final FundsActivity activity;

    public BackClickListener(FundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        // A null activity throws NullPointerException here, before the click is tracked.
        Objects.requireNonNull(baseActivity);
        ClickTracker.getInstance().track(view);
        baseActivity.onBackPressed();
    }
}
