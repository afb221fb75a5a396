/*
 * Click handler that WithdrawFragment sets on its add-bank button: it records the click, then
 * opens the personal-info screen with "from_activity" set to "withdraw", without finishing
 * anything.
 */
package app.withdraw.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import java.util.Objects;

public final class PersonalInfoFragmentClickListener implements View.OnClickListener {

    public final WithdrawFragment fragment;

    public PersonalInfoFragmentClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(v);
        // The fragment's context is used for the Intent, so the fragment must still be attached
        // when the click arrives.
        Intent intent = new Intent(fragment.getContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity", "withdraw");
        fragment.startActivity(intent);
    }
}
