/*
 * Holds a ConstraintLayout root, a title TextView and an ImageView as final references assigned
 * once; with three distinct types, a misordered constructor call fails to compile.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileCardViews {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public ProfileCardViews(ConstraintLayout rootLayout, TextView titleText, ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

}
