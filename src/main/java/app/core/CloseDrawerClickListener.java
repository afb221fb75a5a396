/*
 * Calls toggleDrawer on each tap, so a drawer that is already closed is opened rather than left
 * closed.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

public final class CloseDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CloseDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleDrawer();
    }
}
