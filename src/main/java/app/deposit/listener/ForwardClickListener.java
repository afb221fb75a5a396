/*
 * Records the click, then forwards the tap to the payment option spinner, which opens as if it had
 * been tapped itself.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

public final class ForwardClickListener implements View.OnClickListener {
    public final CryptoPayFragment fragment;

    public ForwardClickListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
      
        CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        ClickTracker.getInstance().track(view);
  fragment.binding.paymentOptionSpinner.performClick();
    }
}
