/*
 * On tap, records the click, raises the fragment's awaitingResult flag and opens the personal info
 * screen with from_activity set to deposit.
 */
package app.deposit.listener;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import java.util.Objects;

public final  class OpenPersonalInfoFragmentListener implements View.OnClickListener {
    public final  CryptoPayFragment fragment;

    public OpenPersonalInfoFragmentListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
 CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(view);
        fragment.awaitingResult = true;
        // requireContext throws if the fragment is detached, rather than giving the Intent a null
        // context.
        Intent intent = new Intent(fragment.requireContext(), PersonalInfoActivity.class);
        intent.putExtra("from_activity", "deposit");
        fragment.startIntent(intent);
    }
}
