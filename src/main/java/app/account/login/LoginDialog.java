package app.account.login;

import android.app.Activity;
import android.app.Dialog;

/**
 * The login dialog.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Activity activity) {
        super(activity);
    }
}
