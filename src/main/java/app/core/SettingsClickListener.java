/*
 * Records a click as a "popup" event, opens SettingsFragment as a dialog over MainActivity, and
 * then hides the more menu. DialogFragment.show only commits a fragment transaction, so the dialog
 * appears on a later main-thread pass, after the menu has already been hidden.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.account.login.settings.SettingsFragment;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public SettingsClickListener(MainActivity activity) {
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
            // The fragment is shown under the tag "Settings" through the manager from
            // mainActivity.getSupportFragmentManager().
            DialogFragment dialog = new SettingsFragment(mainActivity);

            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            // A missing fragment manager throws here, so the fragment is never shown.
            Objects.requireNonNull(fragmentManager);
            dialog.show(fragmentManager, "Settings");
        mainActivity.drawerBinding.moreMenu.setVisibility(View.GONE);

    }
}
