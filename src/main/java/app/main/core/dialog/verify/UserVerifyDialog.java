/*
 * Tells an unverified user that the screen passed as "from" needs a verified account, with the
 * name written into the message. The dialog offers two ways out. The contact button dismisses it
 * and hands the chosen country's code to the listener's openCustomerService. The back button
 * dismisses it and calls goBack. Every dismissal also reports onDialogDismissed to the same
 * listener.
 */
package app.main.core.dialog.verify;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import app.account.login.config.ConfigParser;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

/**
 * Tells an unverified user that the screen named by "from" needs a verified account, and offers
 * customer service (for the chosen country) or going back.
 */
public class UserVerifyDialog extends Dialog {

    public interface UserVerifyListener {
        void openCustomerService(String countryCode);

        void goBack();

        void onDialogDismissed();
    }

    public final ConfigParser country;
    public final UserVerifyListener listener;
    public final String from;

    public UserVerifyDialog(Context context, ConfigParser country, UserVerifyListener listener, String from) {
        super(context);
        this.country = country;
        this.listener = listener;
        this.from = from;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_verify);
        // Back presses and taps outside are ignored, so only the two buttons, or code calling
        // dismiss, close the dialog.
        setCancelable(false);
        // The transparent window background lets the layout's own background shape show, with no
        // default dialog frame around it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.verifyMessageTV)).setText(context.getString(R.string.user_verify_msg, from));
        findViewById(R.id.contactBtn).setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            dismiss();
            // When no country was passed, the listener receives a null country code and must
            // handle it.
            listener.openCustomerService(country == null ? null : country.countryCode);
        });
        findViewById(R.id.backBtn).setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            dismiss();
            listener.goBack();
        });
        // This fires on every dismissal, including the ones both buttons trigger, so the host
        // always gets onDialogDismissed as well as the button's own callback.
        setOnDismissListener(d -> listener.onDialogDismissed());
    }
}
