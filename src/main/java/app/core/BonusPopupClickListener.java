/*
 * Opens the bonus dialog from the main screen's more menu. The click is recorded twice: once by
 * the shared ClickTracker and once by the activity under "popup". A BonusDialog for the current
 * home country code is then shown under the "Bonus" tag, and the more menu is hidden.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;
import app.core.dialog.bonus.BonusDialog;

public final class BonusPopupClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BonusPopupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "popup");
        DialogFragment fragmentDialog = new BonusDialog(activity.homeData.countryCode);
        fragmentDialog.show(activity.getSupportFragmentManager(), "Bonus");
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
