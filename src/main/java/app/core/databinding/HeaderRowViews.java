/*
 * Holds a row's LinearLayout container and its title TextView as final references assigned once in
 * the constructor.
 */
package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderRowViews {
    public final LinearLayout containerLayout;

    public final TextView titleText;

    public HeaderRowViews(LinearLayout containerLayout, TextView titleText, LinearLayout spareLayout) {
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

}
