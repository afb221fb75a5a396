/*
 * Click handler that records the click and starts an ImageSaveThread to save the image at the
 * captured URL for CryptoPayFragment.
 */
package app.deposit.listener;

import android.view.View;

import app.core.ui.ClickTracker;

public final class DownloadClickListener implements View.OnClickListener {
    public final CryptoPayFragment owner;
    public final String imageUrl;

    public DownloadClickListener(CryptoPayFragment cryptoPayFragment, String str) {
        this.owner = cryptoPayFragment;
        this.imageUrl = str;
    }

    @Override
    public final void onClick(View v) {
        CryptoPayFragment cryptoPayFragment = owner;
        String url = imageUrl;

        ClickTracker.getInstance().track(v);
        // Each click starts a separate background save.
        ImageSaveThread imageSaveThread = new ImageSaveThread(cryptoPayFragment, url);
        imageSaveThread.start();
    }
}
