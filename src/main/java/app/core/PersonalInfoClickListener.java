package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import app.common.StringUtils;
import app.core.util.ClickEffects;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PersonalInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickEffects.getInstance().apply(view);
        activity.playSound(view, "click");
        if (AppPrefs.getInstance().isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, PersonalInfoActivity.class));
        } else {
            StringUtils.promptLogin(activity, activity, activity, activity);
        }
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
