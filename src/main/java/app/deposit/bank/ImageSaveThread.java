package app.deposit.bank;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaveThread extends Thread {
    public final BankDepositFragment fragment;
    public final String imageUrl;

    public ImageSaveThread(BankDepositFragment bankDepositFragment, String str) {
        this.fragment = bankDepositFragment;
        this.imageUrl = str;
    }

    @Override
    public void run() {
        // Runs on its own thread, and any failure in the download or save is only logged.
        try {
            Bitmap bitmap = Picasso.get().load(this.imageUrl).get();
            // The title is built from day, month, four-digit year, hour and minute, so saves
            // within the same minute share a name.
            String str = "LG_" + new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date()) + ".jpg";
            // insertImage answers null when nothing was saved; the confirmation toast is then left
            // out. It has to be posted back to the UI thread.
            if (MediaStore.Images.Media.insertImage(this.fragment.getContext().getContentResolver(), bitmap, str, str) != null)
                this.fragment.requireActivity().runOnUiThread(new DownloadToastRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
