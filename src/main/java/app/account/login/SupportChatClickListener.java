/*
 * Opens the support chat in InAppBrowserActivity in portrait. On click, the dialog's handleClick
 * sees the view and the base csUrl is read from the app config. For a logged-in user, the stored
 * username, VIP level name and phone number are appended as one URL-encoded params value.
 */
package app.account.login;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig;
import app.core.AppSettings;
import app.core.ui.ClickTracker;

import com.ixvevel.lg.InAppBrowserActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SupportChatClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public SupportChatClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageDialog messageDialog = this.dialog;
        Objects.requireNonNull(messageDialog);
        ClickTracker.getInstance().track(view);
        messageDialog.handleClick(view);
        String url = AppConfig.getInstance().getConfig().optString("csUrl");
        if (AppSettings.getInstance().isLoggedIn(messageDialog.getContext())) {
            try {
                JSONObject user = new JSONObject(AppSettings.getInstance().getUserObject(messageDialog.getContext()));
                String username = user.optString("username", "");
                // "Unknown" is used when tier is absent or not an object, or has no current_level_name.
                String vipLevel = user.optJSONObject("tier") != null ? user.optJSONObject("tier").optString("current_level_name", "Unknown") : "Unknown";
                String phone = user.optString("phone_no", "");
                // Each piece is encoded separators and all, so the whole set stays inside one
                // params query value. For example, "username=a b" encodes to username%3Da+b.
                url = url + "&params=" + (URLEncoder.encode("username=" + username, "UTF-8") + URLEncoder.encode("&vip_level=" + vipLevel, "UTF-8") + URLEncoder.encode("&phone=" + phone, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e2) {
                throw new RuntimeException(e2);
            }
        }
        Intent intent = new Intent(messageDialog.getContext(), InAppBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("screen", "Portrait");
        messageDialog.getContext().startActivity(intent);
    }
}
