/*
 * Click handler that opens the wallet through the activity only when the app config's
 * "platform_wallet" flag is true. With the flag false or missing, the click is ignored and is not
 * even tracked.
 */
package app.withdraw.listener;

import android.view.View;

import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.Objects;

public final class PlatformWalletAltClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public PlatformWalletAltClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // optBoolean gives false when the key is absent or its value is neither a boolean nor the
        // text "true", so such configs keep the wallet closed.
        if (AppConfig.getInstance().getConfig().optBoolean("platform_wallet")) {
            ClickTracker.getInstance().track(v);
            activity.trackClick(v, "click");
            activity.openWallet();
        }
    }
}
