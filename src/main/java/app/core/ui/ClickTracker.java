package app.core.ui;

import android.view.View;

/**
 * The press effect of a tapped view: a short shrink and spring back.
 */
public class ClickTracker {

    public static ClickTracker instance;

    public static ClickTracker getInstance() {
        if (instance == null) {
            instance = new ClickTracker();
        }
        return instance;
    }

    public void track(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setScaleX(0.92f);
        view.setScaleY(0.92f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
