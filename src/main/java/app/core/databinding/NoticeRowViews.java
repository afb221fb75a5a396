package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * titleText and subtitleText share a type, so their argument order decides which is which.
 */
public final class NoticeRowViews {
    public final LinearLayout containerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public NoticeRowViews(LinearLayout containerLayout, TextView titleText, TextView subtitleText) {
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
