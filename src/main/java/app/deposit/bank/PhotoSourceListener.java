/*
 * Handles the choice made in the receipt source dialog. It matches the tapped item's text against
 * the camera and folder strings. The camera choice starts an image capture into a pre-created URI,
 * with request code 1. The folder choice starts a file chooser, with request code 0. These codes
 * let the fragment's activity result handling tell the two sources apart.
 */
package app.deposit.bank;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.live.raja.baji.R;

import java.io.File;
import java.io.IOException;

public final class PhotoSourceListener implements DialogInterface.OnClickListener {
    public final BankDepositFragment fragment;
    public final CharSequence[] items;

    public PhotoSourceListener(BankDepositFragment bankDepositFragment, CharSequence[] charSequenceArr) {
        this.fragment = bankDepositFragment;
        this.items = charSequenceArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BankDepositFragment bankDepositFragment = this.fragment;
        CharSequence[] charSequenceArr = this.items;
        // Items are matched by their localized text, so they must be built from the same string
        // resources. An item equal to neither string does nothing.
        if (charSequenceArr[i].equals(bankDepositFragment.getContext().getResources().getString(R.string.camera))) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no installed camera app handles the capture action, the tap does nothing.
            if (intent.resolveActivity(bankDepositFragment.requireContext().getPackageManager()) != null) {
                // file stays null if createImageUri throws IOException, and the camera is then not
                // launched.
                File file = null;
                try {
                    // The camera app writes the photo to this pre-created URI
                    bankDepositFragment.photoUri = bankDepositFragment.createImageUri();
                    file = new File(bankDepositFragment.photoUri.getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    // "output" is the key that MediaStore.EXTRA_OUTPUT names, which tells the
                    // camera app where to write the full-size photo.
                    intent.putExtra("output", bankDepositFragment.photoUri);
                    bankDepositFragment.startActivityForResult(intent, 1);
                }
            }
        } else if (charSequenceArr[i].equals(bankDepositFragment.getContext().getResources().getString(R.string.folder))) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            bankDepositFragment.startActivityForResult(Intent.createChooser(intent, "Choose a file"), 0);
        }
    }
}
