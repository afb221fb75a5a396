/*
 * Handles a tap on the transfer arrow. The tap is tracked and the arrow bounces. When both a
 * source and a target wallet are chosen, loading is shown and the two wallet codes are sent as a
 * PlatformWalletTransfer. PersonalTransferCallback receives the outcome.
 */
package app.wallet.ui;

import android.view.View;
import android.view.animation.Animation;

import app.core.api.ApiClient;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.Model.PlatformWalletTransfer;

/**
 * The transfer arrow: bounces and moves the source wallet's balance to the target wallet. Nothing
 * is sent until both are chosen.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final WalletFragment fragment;
    public final Animation animation;

    public TransferClickListener(WalletFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        // The bounce plays even when the checks below stop the transfer, so every tap gives
        // feedback.
        view.startAnimation(animation);
        // If either wallet is missing, the tap returns without a request or a loading state.
        if (fragment.fromWallet == null || fragment.toWallet == null) {
            return;
        }
        fragment.toggleLoading(true);
        // The transfer goes from the source's walletCode to the target's, with the third
        // constructor argument fixed at false.
        ApiClient.getInstance().getService().transferWallet(
                new PlatformWalletTransfer(fragment.fromWallet.walletCode, fragment.toWallet.walletCode, false))
                .enqueue(new PersonalTransferCallback(fragment));
    }
}
