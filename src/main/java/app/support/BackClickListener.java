/*
 * Click handler for a customer service screen: it records the tapped view with the shared click
 * tracker, then sends the activity a back press.
 */
package app.support;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.CustomerService.CustomerServiceActivity;

public final class BackClickListener implements View.OnClickListener {

    public final CustomerServiceActivity activity;

    public BackClickListener(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        activity.onBackPressed();
    }

}
