/*
 * Receives download manager broadcasts for the APK download that UpdateDownloader.startDownload
 * registers it for. On completion it dismisses the downloader's progress dialog and checks that
 * the broadcast carries its own download id. It then reads the local file URI and launches the
 * package installer, and unregisters the downloader's receiver. On a notification click it removes
 * the clicked downloads and shows a cancellation toast.
 */
package app.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.live.raja.baji.R;

import java.io.File;

import app.util.StringUtils;
import androidx.appcompat.app.AppCompatActivity;

public class DownloadReceiver extends BroadcastReceiver {

    /**
     * Supplies the progress dialog, the context that launches the installer, and the receiver
     * instance that is unregistered after the installer starts.
     */
    public final UpdateDownloader updater;
    /**
     * This is the id returned by DownloadManager.enqueue, and completions carrying any other id
     * are ignored.
     */
    public final long downloadId;

    public DownloadReceiver(UpdateDownloader downloader, long downloadId) {

        this.updater = downloader;
        this.downloadId = downloadId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        String action = intent.getAction();

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

            // The dialog is dismissed before the id check, so a completion broadcast for any
            // download closes it.
            updater.dialog.dismiss();

            long downloadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == this.downloadId) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(this.downloadId);
                Cursor c = downloadManager.query(query);
                // If the cursor is empty, nothing is installed and the receiver stays registered,
                // but the cursor is still closed afterwards.
                if (c.moveToFirst()) {
                    String uri = c
                            .getString(c
                                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                    if (uri != null) {
                        Context appContext = updater.context;
                        Log.d("DEBUG_Wrapper", "INSTALL APK");
                        Uri apkUri = null;
                        File apkFile;
                        if (!TextUtils.isEmpty(uri)) {
                            String absolutePath = new File(Uri.parse(uri).getPath()).getAbsolutePath();
                            apkFile = new File(absolutePath);
                        } else {
                            apkFile = null;
                        }
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Newer Android versions need a content URI from the FileProvider
                            if (apkFile != null) {
                                apkUri = FileProvider.getUriForFile(appContext, "com.live.raja.baji.provider", apkFile);
                            } else {
                                // Falls back to the fixed upgrade.apk path; if that file does not
                                // exist, apkUri stays null and the installer intent is started
                                // with no data.
                                File storedApk = UpdateDownloader.apkFile;
                                if (storedApk.exists()) {
                                    apkUri = FileProvider.getUriForFile(appContext, "com.live.raja.baji.provider", storedApk);
                                }
                            }
                            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            installIntent.setDataAndType(
                                    Uri.parse(StringUtils.builderOf("file://").append(UpdateDownloader.apkFile).toString()),
                                    "application/vnd.android.package-archive");
                        }
                        // Launched from the downloader's context with FLAG_ACTIVITY_NEW_TASK; the
                        // following unregister casts that same context to AppCompatActivity.
                        appContext.startActivity(installIntent);
                        ((AppCompatActivity) updater.context).unregisterReceiver(updater.receiver);
                    }
                }
                c.close();
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED
                .equals(action)) {

            long downloadIds[] = intent
                    .getLongArrayExtra(
                            DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);

            // DownloadManager.remove cancels the clicked downloads and deletes any partial files.
            downloadManager.remove(downloadIds);
            Toast.makeText(context, updater.context.getResources().getString(R.string.download_cancelled), Toast.LENGTH_LONG).show();
        }
    }

}
