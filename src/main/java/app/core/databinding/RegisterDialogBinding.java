/*
 * Holds the ten views of the signup dialog: a close image; the username, password and confirm
 * password inputs, each followed by its error text; an affiliate code input; and the register
 * button, which is a TextView.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the signup dialog layout (dialog_register) as final fields, each set once in
 * the constructor.
 */
public final class RegisterDialogBinding {
    public final LinearLayout rootLayout;

    public final ImageView closeIcon;

    public final EditText usernameInput;

    public final TextView usernameError;

    public final EditText passwordInput;

    public final TextView passwordError;

    public final EditText confirmPasswordInput;

    public final TextView confirmPasswordError;

    public final EditText affiliateCode;

    public final TextView registerButton;

    /**
     * Every argument is kept and assigned in order. Inputs and error texts alternate between
     * EditText and TextView, so one input swapped with another still compiles. passwordInput and
     * confirmPasswordInput, for example, differ only by position.
     */
    public RegisterDialogBinding(LinearLayout rootLayout, ImageView closeIcon, EditText usernameInput, TextView usernameError, EditText passwordInput, TextView passwordError, EditText confirmPasswordInput, TextView confirmPasswordError, EditText affiliateCode, TextView registerButton) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.usernameInput = usernameInput;
        this.usernameError = usernameError;
        this.passwordInput = passwordInput;
        this.passwordError = passwordError;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordError = confirmPasswordError;
        this.affiliateCode = affiliateCode;
        this.registerButton = registerButton;
    }
}
