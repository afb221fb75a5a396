/*
 * Click handler for the balance refresh control: it records the click, starts a spin animation on
 * the activity's refresh icon, and asks the activity to reload the wallet balance, passing the
 * icon, the balance text and the "Withdraw" tag.
 */
package app.withdraw.listener;

import android.view.View;

import app.core.databinding.ActivityWithdrawBinding;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.Objects;

public final class RefreshBalanceClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public RefreshBalanceClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WithdrawActivity activity = this.activity;
        Objects.requireNonNull(activity);
        ClickTracker.getInstance().track(v);
        activity.trackClick(v, "click");
        // The spin is started before the reload request is made, on the same icon that is handed
        // to refreshWalletBalance.
        activity.binding.refreshIcon.startAnimation(activity.createSpinAnimation());
        ActivityWithdrawBinding b = activity.binding;
        activity.refreshWalletBalance(activity, b.refreshIcon, b.balanceText, "Withdraw");
    }
}
