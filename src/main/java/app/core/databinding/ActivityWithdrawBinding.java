/*
 * Keeps ten views of the withdraw screen in final fields set once, and returns the root from
 * getRoot().
 */
package app.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_withdraw, looked up by the caller and handed over in constructor order.
 */
public final class ActivityWithdrawBinding {
    public final RelativeLayout rootView;
    public final ImageView backIV;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout walletLayout;
    public final TextView balanceText;
    public final ImageView refreshIcon;
    public final ImageView personalInfoIV;
    public final ImageView platformWalletIV;
    public final FrameLayout fragmentContainer;

    /**
     * Of the eleven arguments only headerLayout is dropped, but it must still be passed to hold
     * the later positions. The ImageViews come in two runs, backIV and avatarImage, then
     * refreshIcon, personalInfoIV and platformWalletIV, so a mix-up within a run compiles.
     */
    public ActivityWithdrawBinding(RelativeLayout rootView, LinearLayout headerLayout, ImageView backIV, ImageView avatarImage, TextView nameText, LinearLayout walletLayout, TextView balanceText, ImageView refreshIcon, ImageView personalInfoIV, ImageView platformWalletIV, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.walletLayout = walletLayout;
        this.balanceText = balanceText;
        this.refreshIcon = refreshIcon;
        this.personalInfoIV = personalInfoIV;
        this.platformWalletIV = platformWalletIV;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Returns the same layout as the public rootView field.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
