package app.account.login;

import android.content.Intent;
import android.view.View;

import app.core.tracking.ClickTracker;

import com.ixvevel.lg.CustomerService.CustomerServiceActivity;

public final class SupportOpenListener implements View.OnClickListener {
    public final LoginFragment host;

    public SupportOpenListener(LoginFragment loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public void onClick(View view) {
        LoginFragment loginFragment = this.host;
        ClickTracker.getInstance().track(view);
        // The keyboard is hidden before the support screen is opened.
        loginFragment.hideKeyboard(view);
        Intent intent = new Intent(loginFragment.getContext(), CustomerServiceActivity.class);
        // Passes the selected country code on to the support screen.
        intent.putExtra("selectedCountryCode", loginFragment.countryInfo.code);
        loginFragment.getContext().startActivity(intent);
    }
}
