/*
 * Drives an in-app APK download. showDownloadDialog shows a message dialog, and once that dialog
 * is dismissed it enqueues the given DownloadManager request and calls startDownload.
 * startDownload shows a non-cancelable progress dialog, starts a DownloadProgressRunnable thread
 * and registers a DownloadReceiver for completion. The receiver reads this object's dialog,
 * context, receiver and apkFile to install the file and unregister itself.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.live.raja.baji.R;

import java.io.File;

import app.account.login.MessageDialog;
import androidx.appcompat.app.AppCompatActivity;

public class UpdateDownloader {

    /**
     * Picks which dialog showDownloadDialog builds; THIRDPARTYAPP also ends the app right after
     * queuing.
     */
    public enum UpdateType {
        UPDATE,
        THIRDPARTYAPP
    }
    /**
     * The public downloads directory, resolved once when the class loads.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory
            (Environment.DIRECTORY_DOWNLOADS).toString();
    /**
     * Fixed file path that DownloadReceiver uses when the download manager reports an empty URI,
     * and always below API 24.
     */
    public static final File apkFile = new File(DOWNLOAD_DIR, "upgrade.apk");
    /**
     * Must be an AppCompatActivity, because startDownload and the receiver cast it to register and
     * unregister the receiver.
     */
    public Context context;
    public AlertDialog dialog = null;
    public BroadcastReceiver receiver;

    public UpdateDownloader(Context context) {
        this.context = context;
        // Deletes any upgrade.apk already sitting at the fixed path each time a downloader is
        // created.
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    /**
     * downloadId must be the value returned by enqueue, because the same id is given to the
     * progress thread and to the receiver.
     */
    public void startDownload(Activity activity, long downloadId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.downloading_title));
        View convertView = activity.getLayoutInflater().inflate(R.layout.dialog_download, null);
        final ProgressBar progressBar = convertView
                .findViewById(R.id.downloadProgressBar);
        builder.setView(convertView);
        dialog = builder.create();
        // The dialog is not cancelable, so back cannot close it; DownloadReceiver dismisses it
        // when a download completes.
        dialog.setCancelable(false);
        dialog.show();

        // Only ACTION_DOWNLOAD_COMPLETE is registered here, so this registration never delivers
        // the receiver's notification-click branch.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter
                .addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        final DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // Progress polling runs off the main thread and is given the dialog's progress bar to
        // update.
        Thread thread = new Thread(new DownloadProgressRunnable(this, downloadId, downloadManager, activity, progressBar));
        thread.start();
        // The receiver is stored before registering, so DownloadReceiver can unregister this same
        // instance.
        receiver = new DownloadReceiver(this, downloadId);
        ((AppCompatActivity) context).registerReceiver(receiver,
                intentFilter);
    }

    /**
     * Shows the update dialog or the third-party app download dialog; dismissing it queues the download.
     */
    public final void showDownloadDialog(final Activity activity, UpdateType type, final DownloadManager.Request request) {

        // Both branches enqueue the request only in the dismiss listener, so the download starts
        // however the dialog is closed.
        if (type == UpdateType.UPDATE) {
            final MessageDialog dlg = new MessageDialog(context, context.getString(R.string.update_app_msg_title), context.getString(R.string.update_app_msg), false);
            dlg.show();
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    final long downloadId = ((DownloadManager) context
                            .getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                    startDownload(activity, downloadId);
                }
            });
        } else {
            final MessageDialog dlg = new MessageDialog(context, context.getString(R.string.download_msg_title), context.getString(R.string.download_msg), false);
            // okBtn is looked up before show(), and only its image is changed to the download
            // button.
            ImageView btn = dlg.findViewById(R.id.okBtn);
            btn.setImageResource(R.drawable.btn_download);
            dlg.show();
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    final long downloadId = ((DownloadManager) context
                            .getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                    startDownload(activity, downloadId);

                    // After startDownload, the activity is finished, its task is removed and the
                    // process exits with status 0.
                    Activity current = (Activity) context;
                    current.finishAndRemoveTask();
                    current.finish();
                    System.exit(0);

                }
            });
        }
    }
}
