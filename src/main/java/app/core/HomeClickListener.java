package app.core;

import android.view.View;

import app.common.StringUtils;
import app.core.databinding.MainDrawerBinding;
import app.core.util.ClickEffects;

import com.ixvevel.lg.MainActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickEffects.getInstance().apply(view);
        activity.playSound(view, "click");
        if (AppPrefs.getInstance().isLoggedIn(activity)) {
            activity.drawerBinding.homeButton.startAnimation(activity.clickAnimation());
            MainDrawerBinding binding = activity.drawerBinding;
            activity.openSection(activity, binding.homeButton, binding.homeLabel, "Home");
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
