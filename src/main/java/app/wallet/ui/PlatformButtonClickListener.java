/*
 * Records a tap in both the global click tracker and the fragment's own trackClick, then replays
 * it on the fragment's platformButton so that button's listener does the work.
 */
package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Tracks the click and forwards it to the platform button.
 */
public final class PlatformButtonClickListener implements View.OnClickListener {
    public final PlatformSelectFragment fragment;

    public PlatformButtonClickListener(PlatformSelectFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        ClickTracker.getInstance().track(v);
        this.fragment.trackClick(v, "click");
        this.fragment.binding.platformButton.performClick();
    }
}
