package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusRowBinding {
    public final ConstraintLayout root;
    public final RelativeLayout headerRoot;
    public final ImageView iconOne;
    public final ConstraintLayout panel;
    public final ImageView iconTwo;
    public final LinearLayout row;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final ImageView iconThree;
    public final TextView labelThree;
    public final ImageView iconFour;
    public final ConstraintLayout footerPanel;

    /**
     * iconRow is the only argument not stored. root, panel and footerPanel are all
     * ConstraintLayouts, and the four ImageViews share a type too, so any swap among them
     * compiles.
     */
    public StatusRowBinding(ConstraintLayout root,
                            RelativeLayout headerRoot,
                            ImageView iconOne,
                            LinearLayout iconRow,
                            ConstraintLayout panel,
                            ImageView iconTwo,
                            LinearLayout row,
                            TextView labelOne,
                            TextView labelTwo,
                            ImageView iconThree,
                            TextView labelThree,
                            ImageView iconFour,
                            ConstraintLayout footerPanel) {
        this.root = root;
        this.headerRoot = headerRoot;
        this.iconOne = iconOne;
        this.panel = panel;
        this.iconTwo = iconTwo;
        // row is stored but iconRow, the other LinearLayout argument, is not. Passing them in the
        // wrong order would expose the wrong row.
        this.row = row;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.iconThree = iconThree;
        this.labelThree = labelThree;
        this.iconFour = iconFour;
        this.footerPanel = footerPanel;
    }
}
