package app.wallet.ui;

import android.view.View;

import app.core.LoginDialog2;

/**
 * Forwards the click to the proxy button of {@link SwapFragment}.
 */
public final class ProxyClickListener implements View.OnClickListener {
    public final SwapFragment fragment;

    public ProxyClickListener(SwapFragment swapFragment) {
        this.fragment = swapFragment;
    }


    @Override
    public final void onClick(View view) {
        // performClick runs the proxy button's own listener, so that action stays defined in one
        // place.
        LoginDialog2.getInstance().handleClick(view);
        this.fragment.binding.proxyButton.performClick();
    }
}
