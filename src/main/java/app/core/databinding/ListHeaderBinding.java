/*
 * Keeps four of the seven views given to its constructor: the root, title, content row and item
 * list. The background image, guideline and action icon fill argument positions without a field.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final LinearLayout contentRow;
    public final RecyclerView itemList;

    /**
     * itemList is the fifth argument, ahead of the guideline and the action icon.
     */
    public ListHeaderBinding(ConstraintLayout root,
                             ImageView backgroundImage,
                             TextView titleText,
                             LinearLayout contentRow,
                             RecyclerView itemList,
                             Guideline guideline,
                             ImageView actionIcon) {
        this.root = root;
        this.titleText = titleText;
        this.contentRow = contentRow;
        this.itemList = itemList;
    }
}
