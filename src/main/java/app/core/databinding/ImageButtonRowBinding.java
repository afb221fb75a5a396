/*
 * Keeps a RelativeLayout root, an ImageView icon and a Button, each from the constructor argument
 * of the same name, as public final fields.
 */
package app.core.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageButtonRowBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final Button actionButton;

    public ImageButtonRowBinding(RelativeLayout root,
                                 ImageView icon,
                                 Button actionButton) {
        this.root = root;
        this.icon = icon;
        this.actionButton = actionButton;
    }
}
