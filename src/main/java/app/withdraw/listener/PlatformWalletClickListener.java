/*
 * Click handler gated on the app config's "platform_wallet" flag: when it is true the click is
 * tracked and the activity opens the wallet, otherwise nothing happens.
 */
package app.withdraw.listener;

import android.view.View;

import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.Objects;

public final class PlatformWalletClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public PlatformWalletClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A missing key reads as false here, so only a config that sets the flag to true lets the
        // click through.
        if (AppConfig.getInstance().getConfig().optBoolean("platform_wallet")) {
            ClickTracker.getInstance().track(v);
            activity.trackClick(v, "click");
            activity.openWallet();
        }
    }
}
