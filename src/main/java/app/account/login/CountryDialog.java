package app.account.login;

import app.account.login.config.ConfigParser;
import app.account.login.config.CountryPickerDialog;

import com.ixvevel.lg.MainActivity;

/**
 * The country switch of the main screen: the country picker over the countries the screen holds,
 * which can be closed without a choice; the current country is kept as selected.
 */
public class CountryDialog extends CountryPickerDialog {

    public final ConfigParser selected;

    public CountryDialog(MainActivity activity, ConfigParser selected, CountryPickListener listener) {
        super(activity, listener, activity.countries);
        this.selected = selected;
        setCancelable(true);
    }
}
