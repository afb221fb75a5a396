/*
 * Opens the wallet only when the "platform_wallet" config flag is true. With the flag false or
 * absent, optBoolean yields false and the click returns early without even being tracked.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class PlatformWalletClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlatformWalletClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        if (!AppConfig.getInstance().getConfig().optBoolean("platform_wallet")) {
            return;
        }
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        activity.openWallet();
    }
}
