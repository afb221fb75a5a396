/*
 * Reacts to key events from one of the login dialog's TacEditText fields, identified by its step
 * index. When backspace is pressed down in a field whose text is blank, it posts one of five step
 * runnables to the main looper 50 ms later, chosen by that index. The runnable is given the host
 * dialog. Indexes other than 2 to 6 get no branch, so backspace does nothing in those fields.
 */
package app.account.login;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.ixvevel.lg.Customs.TacEditText;

public final class BackspaceKeyListener implements TacEditText.OnKeyEventListener {
    public final LoginDialog host;
    public final TacEditText input;
    /**
     * Only the values 2, 3, 4, 5 and 6 select a runnable; any other index leaves the key press
     * with no effect.
     */
    public final int stepIndex;

    public BackspaceKeyListener(LoginDialog loginFragment, TacEditText tacEditText, int i) {
        this.host = loginFragment;
        this.input = tacEditText;
        this.stepIndex = i;
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        LoginDialog loginFragment = this.host;
        TacEditText tacEditText = this.input;
        int i = this.stepIndex;
        // Backspace in an empty field moves focus back to the previous field
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_DEL == keyEvent.getKeyCode()) {
            // Because the text is trimmed, a field holding only spaces counts as empty, so " "
            // also triggers the step change.
            if (tacEditText.getText().toString().trim().length() == 0) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i == 6) {
                                    // postDelayed on a main-looper Handler runs the runnable after
                                    // this key dispatch has returned, not from inside it.
                                    new Handler(Looper.getMainLooper()).postDelayed(new FocusStepSixRunnable(loginFragment), 50);
                                }
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(new FocusStepFiveRunnable(loginFragment), 50);
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new FocusStepFourRunnable(loginFragment), 50);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new FocusStepThreeRunnable(loginFragment), 50);
                    }
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new FocusStepTwoRunnable(loginFragment), 50);
                }
            }
        }
    }
}
