package app.core.dialog.bonus;

import app.core.dialog.HomeDialogFragment;

import com.live.raja.baji.R;

/**
 * The bonus dialog of the home screen for a country code.
 */
public class BonusDialog extends HomeDialogFragment {

    public String countryCode;

    public BonusDialog() {
    }

    public BonusDialog(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String title() {
        return getString(R.string.title_bonus);
    }

    @Override
    public String text() {
        return getString(R.string.no_bonus, countryCode);
    }
}
