/*
 * Opens the customer service screen from the login dialog. It first hides the keyboard for the
 * tapped view. It then passes the dialog's country code as the "selectedCountryCode" extra.
 */
package app.account.login;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.CustomerService.CustomerServiceActivity;

public final class SupportOpenListener implements View.OnClickListener {
    public final LoginDialog host;

    public SupportOpenListener(LoginDialog loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public void onClick(View view) {
        LoginDialog loginFragment = this.host;
        ClickTracker.getInstance().track(view);
        loginFragment.hideKeyboard(view);
        Intent intent = new Intent(loginFragment.getContext(), CustomerServiceActivity.class);
        intent.putExtra("selectedCountryCode", loginFragment.countryInfo.countryCode);
        // The activity is started through the dialog's own Context, the same Context the Intent
        // was built with.
        loginFragment.getContext().startActivity(intent);
    }
}
