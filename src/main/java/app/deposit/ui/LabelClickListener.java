/*
 * Relays a tap on the promotion label to the promotion dropdown icon, so that both views lead to
 * one click path.
 */
package app.deposit.ui;

import android.view.View;

import app.core.ui.ClickTracker;

/**
 * The promotion label forwards its tap to the promotion dropdown.
 */
public final class LabelClickListener implements View.OnClickListener {
    public final DepositProviderFragment fragment;

    public LabelClickListener(DepositProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        // performClick runs the icon's own click listener, so the label acts just as a tap on the
        // icon would.
        fragment.binding.reloadPromotionDropdownIV.performClick();
    }
}
