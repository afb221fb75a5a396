/*
 * Click handler for the QR download button: it records the click and starts a
 * ReceiptImageSaveThread for the image URL captured when BankSpinnerListener built it.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class BankImageDownloadClickListener implements View.OnClickListener {
    public final BankSpinnerListener owner;
    public final String imageUrl;

    public BankImageDownloadClickListener(BankSpinnerListener bankSpinnerListener, String str) {
        this.owner = bankSpinnerListener;
        this.imageUrl = str;
    }

    @Override
    public final void onClick(View v) {
        BankSpinnerListener bankSpinnerListener = owner;
        String url = imageUrl;

        ClickTracker.getInstance().track(v);
        // Each click starts a new thread, so the save runs off the click handler and repeated taps
        // start separate saves.
        ReceiptImageSaveThread imageSaveThread = new ReceiptImageSaveThread(bankSpinnerListener, url);
        imageSaveThread.start();
    }
}
