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
            MediaStore.Images.Media.insertImage(this.fragment.getContext().getContentResolver(), bitmap, str, str);
            // The confirmation toast has to be posted back to the UI thread.
            this.fragment.requireActivity().runOnUiThread(new DownloadToastRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
