/*
 * On tap, bounces the details button and opens a PaymentDetailsDialog for the option now selected
 * in the spinner, but only when that option has both a code and details.
 */
package app.deposit.listener;

import android.view.View;

import app.account.login.PaymentDetailsDialog;
import app.core.ui.ClickTracker;
import app.deposit.ui.PaymentOption;

import java.util.Objects;

import org.json.JSONObject;

public final  class ShowSelectedDetailsListener implements View.OnClickListener {
    public final  CryptoPayFragment fragment;

    public ShowSelectedDetailsListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

 CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(view);
        fragment.binding.detailsButton.startAnimation(fragment.bounceAnimation);
        
 // The spinner's items must be PaymentOption objects for this cast, and code must be non-null; an
 // empty code or null details opens nothing.
 PaymentOption option = (PaymentOption) fragment.binding.paymentOptionSpinner.getSelectedItem();
        String code = option.code;
        JSONObject details = option.details;
        if (!code.isEmpty() && details != null) {
            new PaymentDetailsDialog(fragment.getContext(), details).show();
        }
    }
}
