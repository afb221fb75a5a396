/*
 * On tap, records the click, sets awaitingResult on the fragment and starts the personal info
 * screen, tagging the intent with from_activity set to deposit.
 */
package app.deposit.listener;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import java.util.Objects;

public final class OpenPersonalInfoListener implements View.OnClickListener {
    public final CryptoPayFragment fragment;

    public OpenPersonalInfoListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(view);
        // The flag is set before startIntent, so it is already true whatever the launch triggers.
        fragment.awaitingResult = true;
        Intent intent = new Intent(fragment.getContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity", "deposit");
        fragment.startIntent(intent);
    }
}
