/*
 * Click handler on MainActivity. It records the click as a "popup" event, sends device info
 * through the activity, opens a PopupDialog built with the activity as both arguments, and hides
 * the more menu. Device info is sent before the dialog is created, so every opening reports it
 * again.
 */
package app.core;

import android.view.View;

import app.account.login.PopupDialog;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class MainPopupListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainPopupListener(MainActivity activity) {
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
        ClickTracker.getInstance().track(v);
        String eventType = "popup";
        mainActivity.trackClick(v, eventType);
        mainActivity.sendDeviceInfo(mainActivity);
        PopupDialog popup_dialog = new PopupDialog(mainActivity, mainActivity);
        popup_dialog.show();
        mainActivity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
