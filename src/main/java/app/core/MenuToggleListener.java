/*
 * Toggles MainActivity's balance popup, but only while AppSettings has wallet transfer enabled;
 * otherwise the click does nothing, not even play a sound. Each toggle plays the "popup" sound.
 * Opening turns the arrow 180 degrees, shows the popup and brings it to the front so it draws
 * above its siblings, and closing sets the arrow back to 0 and hides the popup. Only View.GONE
 * counts as closed, so a popup that is INVISIBLE is treated as open and gets hidden.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.AppDelegate;
import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class MenuToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public MenuToggleListener(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Called when a view has been clicked.
     *
     */
    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);

        boolean isEnable = AppSettings.getInstance().walletTransferEnabled;

        if (isEnable) {

            String eventType = "popup";
            AppDelegate.playSound(eventType);
            android.widget.RelativeLayout layout = mainActivity.drawerBinding.balancePopup;

            int visibility = layout.getVisibility();


            if (visibility == View.GONE) {
                int rotation = 180;
                mainActivity.drawerBinding.balanceArrow.setRotation((float) rotation);

                mainActivity.drawerBinding.balancePopup.setVisibility(View.VISIBLE);
                mainActivity.drawerBinding.balancePopup.bringToFront();

            } else {
                mainActivity.drawerBinding.balanceArrow.setRotation(0.0f);

                mainActivity.drawerBinding.balancePopup.setVisibility(View.GONE);
            }
        }

    }
}
