/*
 * Click handler for InAppBrowserActivity. It records the click through ClickTracker and the
 * activity's trackClick, then hands control to handleButtonClick. A null activity fails at
 * requireNonNull before anything is tracked.
 */
package app.core;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.InAppBrowserActivity;

import java.util.Objects;

public final class InAppBrowserClickListener implements View.OnClickListener {
    public final InAppBrowserActivity activity;
    public InAppBrowserClickListener(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     */
    @Override
    public final void onClick(View v) {
        InAppBrowserActivity browserActivity = this.activity;
        Objects.requireNonNull(browserActivity);
        ClickTracker.getInstance().track(v);

        String eventType = "click";
        browserActivity.trackClick(v, eventType);
        browserActivity.handleButtonClick();
    }
}
