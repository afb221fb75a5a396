/*
 * Click handler that records the click, opens the personal-info screen with the extra
 * "from_activity" set to "withdraw", and then finishes the withdraw activity.
 */
package app.withdraw.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;
import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.Objects;

public final class PersonalInfoClickListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public PersonalInfoClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        ClickTracker.getInstance().track(v);
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        intent.putExtra("from_activity", "withdraw");
        activity.startActivity(intent);
        // Finishing after the start removes the withdraw activity, so going back from personal
        // info does not return to it; the fragment listeners leave their screen open instead.
        activity.finish();
    }
}
