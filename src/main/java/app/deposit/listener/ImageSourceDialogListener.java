/*
 * Handles the pick made in the image-source dialog. The camera entry starts an image capture into
 * a new URI stored on the fragment, and the folder entry opens a chooser for files of any type.
 * Items are matched by their text against the camera and folder string resources, so they must
 * hold exactly those strings; an item that matches neither does nothing.
 */
package app.deposit.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.live.raja.baji.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final  class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    public final  CryptoPayFragment fragment;
    public final  CharSequence[] items;

    public ImageSourceDialogListener(CryptoPayFragment fragment, CharSequence[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
 CryptoPayFragment fragment = this.fragment;
        CharSequence[] items = this.items;
        Objects.requireNonNull(fragment);
        if (items[index].equals(fragment.requireContext().getResources().getString(R.string.camera))) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no camera app handles the capture action, the tap does nothing.
            if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                File file = null;
                try {
                    // captureUri is kept on the fragment, so it outlives this call; if
                    // createImageUri throws IOException, file stays null and no capture starts.
                    fragment.captureUri = fragment.createImageUri();
                    file = new File(fragment.captureUri.getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    // output is the standard extra that tells the camera app where to write the
                    // full-size image.
                    intent.putExtra("output", fragment.captureUri);
                    fragment.launchForResult(intent, 1);
                }
            }
        } else if (items[index].equals(fragment.requireContext().getResources().getString(R.string.folder))) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            // Request codes tell the results apart: 1 for a camera capture, 0 for a file pick.
            fragment.launchForResult(Intent.createChooser(intent, "Choose a file"), 0);
        }
    }
}
