/*
 * Jumps the card list back to its first item and closes the more menu; scrollToPosition moves
 * instantly, without the animated scrolling of smoothScrollToPosition.
 */
package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class ResetScrollClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ResetScrollClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.drawerBinding.cardRecycler.scrollToPosition(0);
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
