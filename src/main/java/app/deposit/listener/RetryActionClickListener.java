/*
 * Records the tap, then asks for the fragment's permissions when hasPermissions reports them
 * missing, or shows the upload choices when they are present.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

public final class RetryActionClickListener implements View.OnClickListener {
    public final CryptoPayFragment fragment;

    public RetryActionClickListener(CryptoPayFragment depositFragment) {
        this.fragment = depositFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CryptoPayFragment depositFragment = this.fragment;
        Objects.requireNonNull(depositFragment);
        ClickTracker.getInstance().track(view);
        if (!CryptoPayFragment.hasPermissions(depositFragment.getContext(), depositFragment.permissions)) {
            // The request code 10000 ties the permission answer to this request; the upload
            // choices are not opened from this path.
            depositFragment.requestPermission(depositFragment.permissions, 10000);
        } else {
            depositFragment.showUploadOptions();
        }
    }
}
