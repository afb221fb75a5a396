/*
 * Shows MainActivity's menu on a click, after the click is recorded through ClickTracker and
 * through the activity's trackClick under the "click" label.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class ShowMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        activity.showMenu();
    }
}
