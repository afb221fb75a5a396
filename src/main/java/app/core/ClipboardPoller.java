/*
 * Reads the system clipboard's primary clip and hands its text to the callback, retrying through
 * the supplied handler when no clip is available. Each empty read increases attempts and reposts
 * this runnable after 20 + attempts×20 ms, so the retries come after 40 ms and then 60 ms, with at
 * most three reads in all. The callback must be an AppDelegate.ClipListener, because it is cast
 * before use.
 */
package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;

import app.util.ClipboardUtils;

import com.ixvevel.lg.AppDelegate;

public class ClipboardPoller implements Runnable {
    public Handler handler;
    public Context context;
    public ClipCallback callback;
    public int attempts = 0;

    public ClipboardPoller(Context context, Handler handler, ClipCallback callback){
        this.handler=handler;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        android.content.ClipData data = null;
        ClipboardManager clipBoard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipBoard!= null) {
            data = clipBoard.getPrimaryClip();
        }
        if (data != null) {
            String text = ClipboardUtils.clipText(data);
            ((AppDelegate.ClipListener) this.callback).onClipText(text);
        } else {

            attempts += 1;
            if(attempts < 3) {
                this.handler.postDelayed(this, 20 + (attempts * 20));
            }
        }
    }
}
