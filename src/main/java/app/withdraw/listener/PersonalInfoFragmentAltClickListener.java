/*
 * Click handler that WithdrawFragment sets on its add-bank layout: it records the click and starts
 * the personal-info screen from the fragment, with "from_activity" set to "withdraw", leaving the
 * withdraw screen open behind it.
 */
package app.withdraw.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import java.util.Objects;

public final class PersonalInfoFragmentAltClickListener implements View.OnClickListener {

    public final WithdrawFragment fragment;

    public PersonalInfoFragmentAltClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(v);
        // getContext returns null once the fragment is detached, so this relies on the click
        // arriving while the fragment is attached.
        Intent intent = new Intent(fragment.getContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity", "withdraw");
        fragment.startActivity(intent);
    }
}
