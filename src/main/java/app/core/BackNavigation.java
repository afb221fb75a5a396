package app.core;

import com.ixvevel.lg.AppDelegate;

/**
 * What the back key does on a screen that does not handle it itself: it only sounds.
 */
public final class BackNavigation {

    private BackNavigation() {
    }

    public static void onBack() {
        AppDelegate.playSound("click");
    }
}
