/*
 * Opens a fixed URL through the activity, passing the screen value given at construction as
 * openUrl's second argument.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String url;
    public final String screen;

    public OpenUrlClickListener(MainActivity activity, String url, String screen) {
        this.activity = activity;
        this.url = url;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        String orientation;
        // A null screen is replaced by an empty string, so openUrl never receives null as its
        // second argument.
        if (screen != null) {
            orientation = screen;
        } else {
            orientation = "";
        }
        activity.openUrl(url, orientation);
    }
}
