/*
 * Receives the country picked in the picker dialog for the main activity. It saves the payload,
 * replaces homeData with its parsed form, and then refreshes the home screen, so the refresh sees
 * the new data.
 */
package app.core;

import com.ixvevel.lg.MainActivity;

import org.json.JSONObject;

import app.account.login.config.ConfigParser;
import app.account.login.config.CountryPickerDialog;

public final class MainActivityCallback
        implements CountryPickerDialog.CountryPickListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountryPicked(JSONObject payload) {
        AppSettings.getInstance().saveCountryObject(payload, this.activity);
        this.activity.homeData = ConfigParser.parse(payload, true);
        this.activity.refreshHomeData();
    }
}
