/*
 * Holds a LinearLayout root, an icon, a label and an action row, each stored from the constructor
 * argument of the same name. root and actionRow are both LinearLayouts, so only position tells
 * them apart.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconLabelBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout actionRow;

    public IconLabelBinding(LinearLayout root,
                            ImageView icon,
                            TextView label,
                            LinearLayout actionRow) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.actionRow = actionRow;
    }
}
