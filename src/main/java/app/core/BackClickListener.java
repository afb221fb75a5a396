/*
 * Handles a back button in a SubGameActivity: the click is recorded, the activity's own back
 * handling runs, and then a slide-in-left, slide-out-right transition is set for the screen
 * change.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.SubGameActivity;
import com.live.raja.baji.R;

import app.core.ui.ClickTracker;

public final class BackClickListener implements View.OnClickListener {
    public final SubGameActivity activity;

    public BackClickListener(SubGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubGameActivity activity = this.activity;
        ClickTracker.getInstance().track(view);
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
