package app.withdraw.listener;

import android.view.View;

import app.main.core.AppConfig;
import app.main.core.BaseActivity;
import app.main.core.widget.ClickTracker;

import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.Objects;

/**
 * Same gated behaviour as PlatformWalletClickListener: it acts only while "platform_wallet" is
 * true.
 */
public final class PlatformWalletAltClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public PlatformWalletAltClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // If the flag is missing or false, the click does nothing, including tracking and logging.
        if (AppConfig.getInstance().getConfig().optBoolean("platform_wallet")) {
            ClickTracker.getInstance().track(v);
            activity.logViewEvent(v, "click");
            activity.showPlatformWallet();
        }
    }
}
