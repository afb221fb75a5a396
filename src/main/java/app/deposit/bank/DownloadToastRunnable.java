/*
 * Runs on the UI thread after an ImageSaveThread finishes and shows the download-successful toast,
 * taking the context from that thread's fragment.
 */
package app.deposit.bank;

import android.widget.Toast;

import com.live.raja.baji.R;

public final class DownloadToastRunnable implements Runnable {
    public final ImageSaveThread owner;

    public DownloadToastRunnable(ImageSaveThread imageSaveThread) {
        this.owner = imageSaveThread;
    }

    @Override
    public final void run() {
        ImageSaveThread imageSaveThread = owner;

        // If the fragment is detached, requireContext throws; the catch prints the trace and no
        // toast is shown.
        try
        {
            Toast.makeText(imageSaveThread.fragment.getContext(),imageSaveThread.fragment.requireContext().getResources().getString(R.string.download_successful),Toast.LENGTH_SHORT).show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
