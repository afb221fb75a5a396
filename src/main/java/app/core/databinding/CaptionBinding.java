/*
 * Keeps a LinearLayout root and one TextView, both given to the constructor, as public final
 * fields.
 */
package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class CaptionBinding {
    public final LinearLayout rootView;
    public final TextView nameTV;

    public CaptionBinding(LinearLayout rootView, TextView nameTV) {
        this.rootView = rootView;
        this.nameTV = nameTV;
    }
}
