/*
 * Handles a tap on the promotion details icon. The tap is tracked and the icon bounces with the
 * given animation. The spinner's selected promotion is then read, and its details open in a
 * PaymentDetailsDialog only when it has a non-empty code and details.
 */
package app.deposit.ui;

import android.view.View;
import android.view.animation.Animation;

import app.account.login.PaymentDetailsDialog;
import app.core.ui.ClickTracker;

/**
 * Bounces the details icon and shows the chosen promotion's details, when it has any.
 */
public final class PromoDetailsClickListener implements View.OnClickListener {
    public final DepositProviderFragment fragment;
    public final Animation animation;

    public PromoDetailsClickListener(DepositProviderFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        fragment.binding.promoDetailsIcon.startAnimation(animation);
        // The cast requires the spinner's adapter to hold PaymentOption items; a null result means
        // nothing is selected.
        PaymentOption option = (PaymentOption) fragment.binding.reloadPromotionSpinner.getSelectedItem();
        // An option with an empty code or null details opens no dialog, though the icon has
        // already bounced.
        if (option != null && !option.code.isEmpty() && option.details != null) {
            new PaymentDetailsDialog(fragment.requireContext(), option.details).show();
        }
    }
}
