/*
 * Keeps five of the nine views passed to its constructor as public final fields: the root, title
 * text, content row, frame and item list. The background image, guideline and header and footer
 * icons take positions in the argument list but get no field.
 */
package app.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class FramedListBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final LinearLayout contentRow;
    public final FrameLayout frame;
    public final RecyclerView itemList;

    /**
     * headerIcon and footerIcon are both ImageViews without a field, and itemList sits between
     * them as argument 8.
     */
    public FramedListBinding(ConstraintLayout root,
                             ImageView backgroundImage,
                             TextView titleText,
                             LinearLayout contentRow,
                             FrameLayout frame,
                             Guideline guideline,
                             ImageView headerIcon,
                             RecyclerView itemList,
                             ImageView footerIcon) {
        this.root = root;
        this.titleText = titleText;
        this.contentRow = contentRow;
        this.frame = frame;
        this.itemList = itemList;
    }
}
