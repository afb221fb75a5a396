/*
 * Holds one list row's container, an icon and three TextViews as final references assigned once.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowViews {
    public final LinearLayout containerLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView amountText;

    public final TextView dateText;

    /**
     * iconImage sits between titleText and amountText, so amountText is the fourth argument;
     * amountText and dateText are adjacent TextViews that swap silently if misordered.
     */
    public ItemRowViews(LinearLayout containerLayout, TextView titleText, ImageView iconImage, TextView amountText, TextView dateText) {
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.dateText = dateText;
    }

}
