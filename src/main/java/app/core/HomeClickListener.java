/*
 * For a logged-in user, it plays the click animation on the home button and asks the activity to
 * open the Home section with that button and its label. Otherwise it prompts for login, and the
 * more menu is hidden on both paths.
 */
package app.core;

import android.view.View;

import app.util.StringUtils;
import app.core.databinding.MainDrawerBinding;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        if (AppSettings.getInstance().isLoggedIn(activity)) {
            activity.drawerBinding.homeButton.startAnimation(activity.clickAnimation());
            MainDrawerBinding binding = activity.drawerBinding;
            // The string "Home" selects the section, and the button and label are passed along
            // with it.
            activity.openSection(activity, binding.homeButton, binding.homeLabel, "Home");
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
