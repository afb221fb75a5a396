/*
 * Holds eight views of one row, two RelativeLayouts, a ConstraintLayout, three TextViews and two
 * ImageViews, as final references assigned once.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MenuRowViews {
    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final TextView actionText;

    public final RelativeLayout actionLayout;

    public final ImageView arrowIcon;

    /**
     * rootLayout (1st) and actionLayout (7th) are both RelativeLayout, titleText and subtitleText
     * are adjacent TextViews, and iconImage (4th) and arrowIcon (8th) are both ImageView, so any
     * of these pairs can swap without a compile error.
     */
    public MenuRowViews(RelativeLayout rootLayout, TextView titleText, TextView subtitleText, ImageView iconImage, ConstraintLayout contentLayout, TextView actionText, RelativeLayout actionLayout, ImageView arrowIcon) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.arrowIcon = arrowIcon;
    }

}
