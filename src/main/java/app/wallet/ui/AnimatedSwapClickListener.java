/*
 * Swaps the source and target wallets when the swap button is tapped. The tap is tracked and the
 * button bounces. The fragment's current source and target wallets, each with its selected index,
 * are then exchanged through selectFrom and selectTo.
 */
package app.wallet.ui;

import android.view.View;
import android.view.animation.Animation;

import app.core.ui.ClickTracker;

/**
 * The swap button: bounces and exchanges the source and target wallets.
 */
public final class AnimatedSwapClickListener implements View.OnClickListener {
    public final WalletFragment fragment;
    public final Animation animation;

    public AnimatedSwapClickListener(WalletFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        view.startAnimation(animation);
        // All four values are read before either call, so selectTo gets the source as it was
        // before selectFrom changed anything.
        WalletItem from = fragment.fromWallet;
        int fromIndex = fragment.fromSelectedIndex;
        WalletItem to = fragment.toWallet;
        int toIndex = fragment.toSelectedIndex;
        fragment.selectFrom(to, toIndex);
        fragment.selectTo(from, fromIndex);
    }
}
