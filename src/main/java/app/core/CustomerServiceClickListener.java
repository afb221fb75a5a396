/*
 * Opens CustomerServiceActivity from the more menu. The click is recorded by ClickTracker and by
 * the activity as a "click", the current home country code is passed as the "selectedCountryCode"
 * extra, and the more menu is hidden after the launch.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.ixvevel.lg.CustomerService.CustomerServiceActivity;
import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CustomerServiceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        Intent intent = new Intent(activity, CustomerServiceActivity.class);
        intent.putExtra("selectedCountryCode", activity.homeData.countryCode);
        activity.startActivity(intent);
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
