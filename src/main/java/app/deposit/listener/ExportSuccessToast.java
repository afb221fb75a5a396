/*
 * Shows a short download-successful toast through the context of the owner held by the
 * ImageSaveThread.
 */
package app.deposit.listener;

import android.widget.Toast;

import com.live.raja.baji.R;

import java.util.Objects;

public final  class ExportSuccessToast implements Runnable {
    public final  ImageSaveThread exportData;

    public ExportSuccessToast(ImageSaveThread exportData) {
        this.exportData = exportData;
    }

    @Override
    public final void run() {
 ImageSaveThread exportData = this.exportData;
        Objects.requireNonNull(exportData);
        // Any failure, for example requireContext throwing IllegalStateException on a detached
        // owner, is printed and the toast is skipped.
        try {
            Toast.makeText(exportData.owner.getContext(),
                    exportData.owner.requireContext().getResources().getString(R.string.download_successful),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
