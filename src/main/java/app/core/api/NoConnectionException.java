/*
 * IOException whose message is looked up from the app's string resources on each getMessage call.
 */
package app.core.api;

import com.live.raja.baji.R;
import com.ixvevel.lg.AppDelegate;

import java.io.IOException;

public class NoConnectionException extends IOException {
    @Override
    public String getMessage() {
        return AppDelegate.instance.getString(
            R.string.no_connection_exception
        );
    }
}
