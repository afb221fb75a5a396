/*
 * Shows a short message in a title-less dialog with a transparent window background and an
 * optional success or error icon. The constructors store the options, onCreate builds the layout
 * and applies them, and show together with onWindowFocusChanged keeps the system bars hidden while
 * it is up. Back presses and outside taps never cancel it; with closeOnTouch set, any touch on its
 * window dismisses it.
 */
package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppUtils;
import app.core.databinding.ProfileCardViews;

import com.live.raja.baji.R;

public class GeneralAlertDialog extends Dialog {
    public ProfileCardViews binding;
    public View decorView;
    /**
     * Chooses between the success and error icons. The second constructor leaves it false, so that
     * form shows the error icon unless hideIcon is set.
     */
    public boolean success;
    public String message;
    public boolean closeOnTouch;
    /**
     * When true the icon view is set to GONE. Only the second constructor can set it.
     */
    public boolean hideIcon;

    public GeneralAlertDialog(Context context, boolean success, String message, boolean closeOnTouch) {
        super(context);
        this.success = success;
        this.message = message;
        this.closeOnTouch = closeOnTouch;
    }

    public GeneralAlertDialog(Context context, String message, boolean closeOnTouch, boolean hideIcon) {
        super(context);
        this.message = message;
        this.closeOnTouch = closeOnTouch;
        this.hideIcon = hideIcon;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be asked for before the content is set,
        // so it is asked for here, which both create() and show() run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        // Kept in a field because onWindowFocusChanged and show reuse it to hide the system bars
        // again.
        this.decorView = getWindow().getDecorView();
        AppUtils.getInstance().hideSystemBars(this.decorView, getWindow());
        View view = getLayoutInflater().inflate(R.layout.dialog_general_alert, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.alertMessageTV;
        TextView messageView = (TextView) view.findViewById(R.id.alertMessageTV);
        if (messageView != null) {
            missingId = R.id.alertStatusIV;
            ImageView statusView = (ImageView) view.findViewById(R.id.alertStatusIV);
            if (statusView != null) {
                this.binding = new ProfileCardViews((ConstraintLayout) view, messageView, statusView);
                // Closing then relies on the touch listener below or on code calling dismiss.
                setCancelable(false);
                setContentView(this.binding.rootLayout);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Sizes the window from the visible display frame, truncating the float products
                // to int. For a 1080 by 2000 frame, the dialog is 864 by 1200 pixels.
                getWindow().setLayout((int) (rect.width() * 0.8f), (int) (rect.height() * 0.6f));
                this.binding.titleText.setText(this.message);
                if (this.hideIcon) {
                    this.binding.iconImage.setVisibility(View.GONE);
                } else {
                    this.binding.iconImage.setVisibility(View.VISIBLE);
                    if (this.success) {
                        this.binding.iconImage.setImageResource(R.drawable.icn_alert_success);
                    } else {
                        this.binding.iconImage.setImageResource(R.drawable.icn_alert_error);
                    }
                }
                if (this.closeOnTouch) {
                    this.decorView.setOnTouchListener(new View.OnTouchListener() {
                        @Override // android.view.View.OnTouchListener
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            GeneralAlertDialog.this.dismiss();
                            // Returning false leaves the touch unconsumed, so the decor view's
                            // normal touch handling still runs after dismiss is called.
                            return false;
                        }
                    });
                }
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.app.Dialog
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the bars each time the dialog regains focus; losing focus changes nothing.
        if (hasFocus) {
            AppUtils.getInstance().hideSystemBars(this.decorView, getWindow());
        }
    }

    @Override // android.app.Dialog
    public void show() {
        // The dialog is shown unfocusable, bars are hidden, and then
        // focus is allowed again, so showing it does not bring the system bars back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // super.show runs onCreate on first display, so decorView is already set when it is used
        // here.
        AppUtils.getInstance().hideSystemBars(this.decorView, getWindow());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
