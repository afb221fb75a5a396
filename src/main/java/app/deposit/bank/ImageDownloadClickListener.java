/*
 * Click handler for the QR download text: it records the click and starts an ImageSaveThread with
 * the fragment and the URL captured when BankSpinnerListener built it.
 */
package app.deposit.bank;

import android.view.View;

import app.core.ui.ClickTracker;

public final class ImageDownloadClickListener implements View.OnClickListener {
    public final BankDepositFragment owner;
    public final String imageUrl;

    public ImageDownloadClickListener(BankDepositFragment bankDepositFragment, String str) {
        this.owner = bankDepositFragment;
        this.imageUrl = str;
    }

    @Override
    public final void onClick(View v) {
        BankDepositFragment bankDepositFragment = owner;
        String url = imageUrl;

        ClickTracker.getInstance().track(v);
        // The save runs on its own thread, and each click starts a separate one.
        ImageSaveThread imageSaveThread = new ImageSaveThread(bankDepositFragment, url);
        imageSaveThread.start();
    }
}
