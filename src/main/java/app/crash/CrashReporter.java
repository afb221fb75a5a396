package app.crash;

import android.util.Log;

/**
 * Reports exceptions and messages that the app catches; they go to the device log.
 */
public final class CrashReporter {

    public static final String TAG = "CrashReporter";

    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }
}
