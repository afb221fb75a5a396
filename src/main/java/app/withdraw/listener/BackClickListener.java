/*
 * Click handler for the withdraw screen's back control: it records the click with the shared
 * tracker and with the activity, then leaves through the activity's back action and sets a
 * slide-in-left, slide-out-right transition.
 */
package app.withdraw.listener;

import android.view.View;

import app.core.ui.ClickTracker;

import com.live.raja.baji.R;
import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.Objects;

public final class BackClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public BackClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WithdrawActivity activity = this.activity;
        // Fails with NullPointerException before any tracking if the listener was built with a
        // null activity.
        Objects.requireNonNull(activity);
        ClickTracker.getInstance().track(v);
        activity.trackClick(v, "click");
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
