/*
 * Copies the user's code from the activity's user object to the clipboard as a plain-text clip,
 * shows a success message and hides the more menu.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.core.ui.ClickTracker;

public final class CopyUserIdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CopyUserIdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        activity.trackClick(view, "click");
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("User ID", activity.userObject.optString("code", "")));
        // The message is shown even when the user object has no code field; in that case
        // optString's empty fallback is what was copied.
        AppUtils.getInstance().showMessage(activity, Boolean.TRUE, activity.getResources().getString(R.string.copy_successful));
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
