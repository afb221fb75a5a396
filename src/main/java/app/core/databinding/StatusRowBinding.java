/*
 * Holds the thirteen views of one message row, each stored from the constructor argument of the
 * same name as a public final field. Callers reach the title, date, content text, the status and
 * tick images and the dropdown and check areas directly. Every argument becomes a field and none
 * is checked.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusRowBinding {
    public final ConstraintLayout root;
    /**
     * checkLayout is the only RelativeLayout argument, so it is the one position where a layout of
     * another type fails to compile.
     */
    public final RelativeLayout checkLayout;
    public final ImageView dropdownIV;
    public final LinearLayout dropdownLayout;
    public final ConstraintLayout inboxMessageLayout;
    public final ImageView msgContentIV;
    public final LinearLayout msgContentLayout;
    public final TextView msgContentTV;
    /**
     * msgContentTV, msgDatetime and msgTitle are TextViews at arguments 8, 9 and 11, with
     * msgStatusIV between the last two, so a swap among the texts still compiles.
     */
    public final TextView msgDatetime;
    public final ImageView msgStatusIV;
    public final TextView msgTitle;
    public final ImageView tickIV;
    public final ConstraintLayout itemLayout;

    /**
     * root, inboxMessageLayout and itemLayout are all ConstraintLayouts, and the four ImageViews
     * share a type too, so any swap among them compiles.
     */
    public StatusRowBinding(ConstraintLayout root,
                            RelativeLayout checkLayout,
                            ImageView dropdownIV,
                            LinearLayout dropdownLayout,
                            ConstraintLayout inboxMessageLayout,
                            ImageView msgContentIV,
                            LinearLayout msgContentLayout,
                            TextView msgContentTV,
                            TextView msgDatetime,
                            ImageView msgStatusIV,
                            TextView msgTitle,
                            ImageView tickIV,
                            ConstraintLayout itemLayout) {
        this.root = root;
        this.checkLayout = checkLayout;
        this.dropdownIV = dropdownIV;
        this.dropdownLayout = dropdownLayout;
        this.inboxMessageLayout = inboxMessageLayout;
        this.msgContentIV = msgContentIV;
        // msgContentLayout and dropdownLayout are both LinearLayouts: passing them in the wrong
        // order would expose the wrong row.
        this.msgContentLayout = msgContentLayout;
        this.msgContentTV = msgContentTV;
        this.msgDatetime = msgDatetime;
        this.msgStatusIV = msgStatusIV;
        this.msgTitle = msgTitle;
        this.tickIV = tickIV;
        this.itemLayout = itemLayout;
    }
}
