/*
 * Supplies a home dialog's title and its text, which is the no_announcement string formatted with
 * the country name from the given ConfigParser.
 */
package app.account.login.announcement;

import app.account.login.config.ConfigParser;
import app.core.dialog.HomeDialogFragment;

import com.live.raja.baji.R;

/**
 * The announcement dialog of the home screen for the chosen country.
 */
public class AnnouncementFragment extends HomeDialogFragment {

    public ConfigParser homeData;

    public AnnouncementFragment() {
    }

    public AnnouncementFragment(ConfigParser homeData) {
        this.homeData = homeData;
    }

    @Override
    public String title() {
        return getString(R.string.title_announcement);
    }

    @Override
    public String text() {
        // A fragment built with the no-argument constructor has no homeData, so an empty name is
        // formatted in.
        return getString(R.string.no_announcement, homeData == null ? "" : homeData.countryName);
    }
}
