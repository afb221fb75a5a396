/*
 * Handles the back arrow: it logs the click, then calls openPersonalInfo on the host. The host
 * must be a PersonalInfoActivity, or the click throws.
 */
package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

public final class OpenPersonalInfoClickListener implements View.OnClickListener {
    public final AddBankCardFragment fragment;

    public OpenPersonalInfoClickListener(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        ((PersonalInfoActivity) this.fragment.host).openPersonalInfo();
    }
}
