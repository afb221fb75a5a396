/*
 * Shows the download-successful toast, reaching the context through the BankImageSaveThread's
 * owner and that owner's own owner.
 */
package app.deposit.listener;

import android.widget.Toast;

import com.live.raja.baji.R;

import java.util.Objects;

public final class ShowSuccessToast implements Runnable {
    public final BankImageSaveThread task;

    public ShowSuccessToast(BankImageSaveThread exportTask) {
        this.task = exportTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
       BankImageSaveThread exportTask = this.task;
        Objects.requireNonNull(exportTask);
        // Errors, for example requireContext failing on a detached fragment, are printed and the
        // toast is dropped.
        try {
            Toast.makeText(exportTask.owner.owner.getContext(),
                    exportTask.owner.owner.requireContext().getResources().getString(R.string.download_successful),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
