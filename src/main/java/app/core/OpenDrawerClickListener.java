/*
 * Calls toggleDrawer on each tap, so a drawer that is already open is closed rather than kept
 * open.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

public final class OpenDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleDrawer();
    }
}
