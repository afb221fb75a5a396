package app.core;

import com.ixvevel.lg.MainActivity;

/**
 * Holds the main screen a dialog was opened over (LoginDialog.activityHolder), so that
 * DialogOpenClickListener can open the popup there.
 */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
