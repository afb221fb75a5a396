/*
 * Background thread that downloads an image with Picasso, inserts it into the MediaStore with the
 * name LG_ddMMyyyy_HHmm.jpg as both title and description, then posts a success toast to the UI
 * thread.
 */
package app.deposit.listener;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaveThread extends Thread {
    public final CryptoPayFragment owner;
    public final String imageUrl;

    public ImageSaveThread(CryptoPayFragment cryptoPayFragment, String str) {
        this.owner = cryptoPayFragment;
        imageUrl = str;
    }

    @Override
    public void run(){
        try {
            // get() loads synchronously, which is why this work runs on its own thread rather than
            // the main one.
            Bitmap bitmap = Picasso.get().load(imageUrl).get();
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmm");
            // The name has minute precision, so two saves within the same minute get the same
            // title.
            String date = "LG_"+dateFormat.format(new Date())+".jpg";
            MediaStore.Images.Media.insertImage(owner.requireContext().getContentResolver(), bitmap, date, date);
            // getActivity is null once the fragment is detached; the resulting exception ends in
            // the catch below.
            owner.getActivity().runOnUiThread(new ExportSuccessToast(this));
        } catch (Exception e) {
            // Any failure, whether in the network, the storage or a detached fragment, only prints
            // the trace, and no toast is posted.
            e.printStackTrace();
        }

    }
}
