package app.core;

import android.view.View;

import app.account.login.settings.SettingsFragment;
import app.core.tracking.ClickTracker;

import com.ixvevel.lg.MainActivity;

import java.util.Objects;

/**
 * Opens the settings fragment over the main screen.
 */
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
            // mainActivity.B().
            b.n.a.c_2 fragmentTransaction = new SettingsFragment(mainActivity);

            b.n.a.k_2 fragmentManager = (b.n.a.k_2) mainActivity.B();
            Objects.requireNonNull(fragmentManager);
            java.lang.String fragmentPopupTag2 = "Settings";
            fragmentTransaction.t0(new b.n.a.a_2(fragmentManager), fragmentPopupTag2);
        // The menu is hidden after the fragment is shown.
        mainActivity.binding.menuLayout.setVisibility(View.GONE);

    }
}
