package app.core;

import android.view.View;

import app.account.login.CountryDialog;
import app.core.util.ClickEffects;

import com.ixvevel.lg.MainActivity;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickEffects.getInstance().apply(view);
        activity.playSound(view, "popup");
        activity.prepareDialog(activity);
        new CountryDialog(activity, activity.selectedCountry, activity).show();
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
