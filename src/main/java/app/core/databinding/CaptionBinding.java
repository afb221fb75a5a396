package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a TextView and its LinearLayout root. Both fields are final.
 */
public final class CaptionBinding {
    public final LinearLayout root;
    public final TextView titleText;

    public CaptionBinding(LinearLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }
}
