/*
 * Toggles whether the login password field shows its text, swapping the eye icon to match. It
 * tells the two states apart by comparing the field's transformation method with the shared
 * singleton instances of the two framework methods.
 */
package app.account.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final LoginDialog host;

    public PasswordVisibilityListener(LoginDialog loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public void onClick(View view) {
        LoginDialog loginFragment = this.host;
        ClickTracker.getInstance().track(view);
        // Masked to plain: HideReturnsTransformationMethod shows the characters, and the icon
        // becomes icn_eye.
        if (loginFragment.binding.passwordInput.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            loginFragment.binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            loginFragment.binding.passwordToggleIcon.setImageResource(R.drawable.icn_eye);
        } else if (loginFragment.binding.passwordInput.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            // Plain back to masked, with the closed-eye icon. If the field holds neither singleton
            // method, neither branch matches and the click changes nothing.
            loginFragment.binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            loginFragment.binding.passwordToggleIcon.setImageResource(R.drawable.icn_eye_close);
        }
    }
}
