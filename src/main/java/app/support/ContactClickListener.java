/*
 * Handles a tap on a side menu contact icon by opening the item's redirect link through the main
 * activity, or else the phone dialer with its contact number.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppUtils;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.MainActivity;

import org.json.JSONObject;

public final class ContactClickListener implements View.OnClickListener {

    public final SideMenuAdapter adapter;
    public final JSONObject item;
    public final int position;

    public ContactClickListener(SideMenuAdapter adapter, JSONObject item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.getInstance().track(v);
        // The adapter's listener must be the MainActivity; any other listener type makes this cast
        // throw a ClassCastException.
        MainActivity activity = (MainActivity) adapter.listener;
        String redirectLink = AppUtils.OptStringOrNull(item, "redirect_link");
        String contactNo = AppUtils.OptStringOrNull(item, "contact_no");
        // The redirect link takes precedence over the number; when both are null or empty, the
        // click is only tracked.
        if (redirectLink != null && !redirectLink.isEmpty()) {
            activity.openUrl(redirectLink, true);
        } else if (contactNo != null && !contactNo.isEmpty()) {
            // No redirect link: open the dialer with the contact number
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the number, for example "tel:12345", and leaves placing
            // the call to the user.
            intent.setData(Uri.parse("tel:" + contactNo));
            activity.startActivity(intent);
        }
    }

}
