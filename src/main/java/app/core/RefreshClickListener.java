/*
 * Records the tap with ClickTracker and asks the activity to refresh. Unlike the menu listeners,
 * it calls no trackClick and leaves the menus unchanged.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class RefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.refresh();
    }
}
