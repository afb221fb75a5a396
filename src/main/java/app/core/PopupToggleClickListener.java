/*
 * Shows or hides the balance popup, but only while wallet transfer is enabled; when it is
 * disabled, a tap does nothing, not even the sound.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.AppDelegate;
import com.ixvevel.lg.MainActivity;

public final class PopupToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PopupToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppSettings.getInstance().walletTransferEnabled) {
            AppDelegate.playSound("popup");
            // Only GONE counts as closed: opening turns the arrow 180 degrees and brings the popup
            // to the front. Any other state, including INVISIBLE, counts as open and resets the
            // arrow to 0.
            if (activity.drawerBinding.balancePopup.getVisibility() == View.GONE) {
                activity.drawerBinding.balanceArrow.setRotation(180.0F);
                activity.drawerBinding.balancePopup.setVisibility(View.VISIBLE);
                activity.drawerBinding.balancePopup.bringToFront();
            } else {
                activity.drawerBinding.balanceArrow.setRotation(0.0F);
                activity.drawerBinding.balancePopup.setVisibility(View.GONE);
            }
        }
    }
}
