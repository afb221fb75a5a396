/*
 * Opens the promotion spinner's dropdown when its companion view is tapped, after the tap is
 * tracked.
 */
package app.deposit.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * Opens the promotion spinner as if it had been tapped.
 */
public final class PromotionDropdownClickListener implements View.OnClickListener {
    public final DepositProviderFragment fragment;

    public PromotionDropdownClickListener(DepositProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        // performClick on a Spinner opens its dropdown, just as a direct tap would.
        fragment.binding.reloadPromotionSpinner.performClick();
    }
}
