/*
 * Pairs a ConstraintLayout root with a single ImageView, both stored from constructor arguments as
 * public final fields.
 */
package app.core.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageContainerBinding {
    public final ConstraintLayout root;
    public final ImageView icon;

    public ImageContainerBinding(ConstraintLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }
}
