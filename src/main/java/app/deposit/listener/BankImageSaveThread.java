package app.deposit.listener;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same save flow as ImageSaveThread, but it reaches the fragment through the spinner listener.
 */
public class BankImageSaveThread extends Thread {
    public final DepositBankSpinnerListener owner;
    public final String imageUrl;

    public BankImageSaveThread(DepositBankSpinnerListener depositBankSpinnerListener, String str) {
        this.owner = depositBankSpinnerListener;
        imageUrl = str;
    }

    @Override
    public void run(){
        try {
            Bitmap bitmap = Picasso.get().load(imageUrl).get();
            // Minute precision means repeated saves within one minute share a title.
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmm");
            String date = "LG_"+dateFormat.format(new Date())+".jpg";
            // The toast is posted to the UI thread only when insertImage saved the image (it answers
            // null otherwise). Failures only print a stack trace.
            if (MediaStore.Images.Media.insertImage(owner.owner.requireContext().getContentResolver(), bitmap, date, date) != null)
                owner.owner.getActivity().runOnUiThread(new ShowSuccessToast(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
