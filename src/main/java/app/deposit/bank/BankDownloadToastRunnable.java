/*
 * Shows the download-successful toast for a receipt image save, reaching the fragment through the
 * save thread's owner and then that owner's owner.
 */
package app.deposit.bank;

import android.widget.Toast;

import com.live.raja.baji.R;

public final class BankDownloadToastRunnable implements Runnable {
    public final ReceiptImageSaveThread owner;

    public BankDownloadToastRunnable(ReceiptImageSaveThread receiptImageSaveThread) {
        this.owner = receiptImageSaveThread;
    }

    @Override
    public final void run() {
        ReceiptImageSaveThread receiptImageSaveThread = owner;
        // requireContext throws when the fragment is no longer attached. The catch only prints the
        // trace, so a detached fragment gets no toast.
        try
        {
            Toast.makeText(receiptImageSaveThread.owner.owner.getContext(),receiptImageSaveThread.owner.owner.requireContext().getResources().getString(R.string.download_successful),Toast.LENGTH_SHORT).show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
