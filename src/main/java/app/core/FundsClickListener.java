/*
 * Opens the funds screen only while wallet transfer is enabled in AppSettings, and logged-out
 * users get the login prompt instead. When transfers are off, it shows a toast and hides the
 * loading indicator, and both menus are left as they are.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.live.raja.baji.R;
import com.ixvevel.lg.Funds.FundsActivity;
import com.ixvevel.lg.MainActivity;

import app.util.StringUtils;
import app.core.ui.ClickTracker;

public final class FundsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FundsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        if (AppSettings.getInstance().walletTransferEnabled) {
            if (AppSettings.getInstance().isLoggedIn(activity)) {
                activity.startActivity(new Intent(activity, FundsActivity.class));
            } else {
                StringUtils.promptLogin(activity, activity, activity, activity);
            }
            // Both menus are hidden only in the enabled branch, whether the screen opened or the
            // login prompt appeared.
            activity.drawerBinding.footerMenu.setVisibility(View.GONE);
            activity.drawerBinding.moreMenu.setVisibility(View.GONE);
        } else {
            AppUtils.getInstance().showToast(activity.getResources().getString(R.string.wallet_turned_off), activity);
            // Clears any loading indicator on the activity, because no screen opens on this path.
            AppUtils.getInstance().hideLoading(activity);
        }
    }
}
