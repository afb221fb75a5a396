/*
 * Keeps six views of the personal info screen in final fields that are set once.
 */
package app.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_personal_info, looked up by the caller and handed over in constructor order.
 */
public final class ActivityPersonalInfoBinding {
    public final RelativeLayout rootView;
    public final ImageView backIV;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView balanceText;
    public final FrameLayout fragmentContainer;

    /**
     * headerLayout is accepted but not kept, yet it must still be passed in its slot. Neighbours
     * of the same type, such as backIV and avatarImage, would swap without a compile error.
     */
    public ActivityPersonalInfoBinding(RelativeLayout rootView, LinearLayout headerLayout, ImageView backIV, ImageView avatarImage, TextView nameText, TextView balanceText, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.fragmentContainer = fragmentContainer;
    }
}
