/*
 * On each tap, records the click and starts a new BankImageSaveThread for the host and the stored
 * image URL.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

public final class ThreadStartClickListener implements View.OnClickListener {
    public final DepositBankSpinnerListener host;
    public final String imageUrl;

    public ThreadStartClickListener(DepositBankSpinnerListener depositBankSpinnerListener, String value) {
        this.host = depositBankSpinnerListener;
        this.imageUrl = value;
    }

    @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    DepositBankSpinnerListener depositBankSpinnerListener = this.host;
    // The image URL is fixed when the listener is built, not read at click time.
    String value = this.imageUrl;
    Objects.requireNonNull(depositBankSpinnerListener);
    ClickTracker.getInstance().track(view);
    // Each tap builds a new thread, so repeated taps start separate saves of the same URL; start
    // runs the work off the calling thread.
    new BankImageSaveThread(depositBankSpinnerListener, value).start();
}
}
