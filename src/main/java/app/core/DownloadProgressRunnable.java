/*
 * Polls DownloadManager for one download every 500 ms and posts its percentage to a ProgressBar on
 * the UI thread. run() sleeps between polls, so it has to run on a worker thread.
 */
package app.core;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.widget.ProgressBar;

/**
 * Polls the download's byte counts and shows them on the progress bar until it has ended.
 */
public class DownloadProgressRunnable implements Runnable {

    public final UpdateDownloader downloader;
    public final long downloadId;
    public final DownloadManager downloadManager;
    public final Activity activity;
    public final ProgressBar progressBar;

    public DownloadProgressRunnable(UpdateDownloader downloader, long downloadId, DownloadManager downloadManager,
                                    Activity activity, ProgressBar progressBar) {
        this.downloader = downloader;
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        boolean downloading = true;
        // The loop also stops when the activity is finishing, when the download's row is gone, or
        // when the thread is interrupted.
        while (downloading && !activity.isFinishing()) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            try (Cursor cursor = downloadManager.query(query)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                // Pending, running and paused downloads keep the loop going. Only success or
                // failure ends it, and that happens after one last progress update.
                downloading = status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED;
                // An unknown or zero total shows 0; otherwise 2,500,000 of 10,000,000 bytes gives
                // 25. The multiply is done in long, so large sizes do not overflow.
                final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                activity.runOnUiThread(() -> progressBar.setProgress(percent));
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
