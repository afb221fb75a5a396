package app.core;

import android.content.DialogInterface;

import com.ixvevel.lg.MainActivity;

/**
 * When the home popup closes, the main screen no longer counts it as showing and refreshes its
 * header.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public ActivityDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.popupShowing = false;
        activity.updateViews(activity);
    }
}
