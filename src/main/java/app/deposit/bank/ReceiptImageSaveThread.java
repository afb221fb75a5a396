/*
 * Runs off the main thread to download an image and save it to the device gallery. Picasso's
 * blocking get fetches the bitmap. The bitmap is stored through MediaStore under a time-stamped
 * title. A toast runnable is then posted to the UI thread of the fragment reached through the
 * owning BankSpinnerListener.
 */
package app.deposit.bank;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReceiptImageSaveThread extends Thread {
    public final BankSpinnerListener owner;
    public final String imageUrl;

    public ReceiptImageSaveThread(BankSpinnerListener bankSpinnerListener, String str) {
        this.owner = bankSpinnerListener;
        this.imageUrl = str;
    }

    @Override
    public void run() {
        try {
            // Picasso's synchronous get blocks and is not allowed on the main thread, which is why
            // this work runs in its own Thread.
            Bitmap bitmap = Picasso.get().load(this.imageUrl).get();
            // The stamp has minute resolution, so two saves in the same minute get the same title.
            String str = "LG_" + new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date()) + ".jpg";
            MediaStore.Images.Media.insertImage(this.owner.owner.getContext().getContentResolver(), bitmap, str, str);
            // The toast is posted whatever insertImage returns. Only a thrown exception skips it.
            this.owner.owner.requireActivity().runOnUiThread(new BankDownloadToastRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
