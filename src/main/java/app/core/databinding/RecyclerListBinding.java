/*
 * Holds a RelativeLayout root, four LinearLayouts, a title and a RecyclerView, each stored from
 * the constructor argument of the same name, and all seven arguments become fields.
 */
package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    public final RelativeLayout root;
    public final LinearLayout headerRow;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final LinearLayout footerRow;
    public final TextView titleText;
    public final RecyclerView itemList;

    public RecyclerListBinding(RelativeLayout root,
                               LinearLayout headerRow,
                               LinearLayout leftColumn,
                               LinearLayout rightColumn,
                               LinearLayout footerRow,
                               TextView titleText,
                               RecyclerView itemList) {
        this.root = root;
        // headerRow, leftColumn, rightColumn and footerRow are four LinearLayouts in a row
        // (arguments 2 to 5), so any reordering among them compiles.
        this.headerRow = headerRow;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.footerRow = footerRow;
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
