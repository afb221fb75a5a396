/*
 * Opens the affiliate details screen after logging the click and hiding the footer and more menus;
 * unlike the affiliate entry, it performs no login check.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.AffiliateDetailsActivity;
import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class AffiliateDetailsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AffiliateDetailsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        activity.drawerBinding.footerMenu.setVisibility(View.GONE);
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
        Intent intent = new Intent(activity, AffiliateDetailsActivity.class);
        // The details screen gets the country code held in the activity's home data, under the
        // extra key selectedCountryCode.
        intent.putExtra("selectedCountryCode", activity.homeData.countryCode);
        activity.startActivity(intent);
    }
}
