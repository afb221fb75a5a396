package app.core;

import android.app.Activity;

/**
 * Reads the app's config off the main thread while the splash screen inflates.
 */
public class PreloadThread extends Thread {

    public final Activity activity;

    public PreloadThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppConfig.getInstance().getConfig();
    }
}
