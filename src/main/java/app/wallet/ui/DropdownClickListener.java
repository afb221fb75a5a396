/*
 * Makes a tap on the dropdown arrow open the bank spinner as a tap on the spinner would, after
 * logging the click.
 */
package app.wallet.ui;

import android.view.View;

import app.core.ui.ClickTracker;

public final class DropdownClickListener implements View.OnClickListener {
    public final AddBankCardFragment fragment;

    public DropdownClickListener(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        this.fragment.binding.bankNameSpinner.performClick();
    }
}
