/*
 * Supplies the title and text of the main screen's settings dialog. The text is the
 * settings_version string formatted with a fixed version literal.
 */
package app.account.login.settings;

import app.core.dialog.HomeDialogFragment;

import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

/**
 * The settings dialog of the main screen.
 */
public class SettingsFragment extends HomeDialogFragment {

    public MainActivity activity;

    /**
     * Leaves activity null; neither method here reads it.
     */
    public SettingsFragment() {
    }

    public SettingsFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public String title() {
        return getString(R.string.title_settings);
    }

    @Override
    public String text() {
        return getString(R.string.settings_version, "1.2.35");
    }
}
