package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.ixvevel.lg.MainActivity;

/**
 * Turns horizontal swipes on the banner flipper into manual page changes.
 */
public final class MainTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public MainTouchListener(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param view  The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MainActivity mainActivity = this.activity;
        ViewFlipper flipper = mainActivity.drawerBinding.bannerFlipper;
        int action = event.getAction();
        // Action 0 is ACTION_DOWN: it records the start x and stops auto-flipping for the rest of
        // the gesture.
        if (action == MotionEvent.ACTION_DOWN) {
            mainActivity.touchStartX = event.getX();
            flipper.stopFlipping();
        } else {
            // Only ACTION_UP (1) finishes a swipe. Moves and cancels are consumed without changes.
            if (action != MotionEvent.ACTION_UP) {
                return true;
            }
            float deltaX = event.getX() - mainActivity.touchStartX;
            // More than 40 px of travel is a swipe. Example: start 200, end 150 gives -50 and
            // shows the next banner. Shorter moves, or a single child, reset instead.
            if (flipper.getChildCount() > 1 && Math.abs(deltaX) > 40f) {
                if (deltaX < 0f) {
                    flipper.showNext();
                } else {
                    flipper.showPrevious();
                }
            } else {
                mainActivity.clickCurrentBanner();
            }
            mainActivity.onSwipeEnd();
        }
        // Always consumes the event, so the flipper itself never receives clicks.
        return true;
    }
}
