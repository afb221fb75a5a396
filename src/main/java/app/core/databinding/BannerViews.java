/*
 * Keeps a banner's root ConstraintLayout, an inner ConstraintLayout and one ImageView as final
 * references assigned once, with rootLayout and contentLayout told apart only by argument order.
 */
package app.core.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BannerViews {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public BannerViews(ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }

}
