package app.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardRowBinding {
    public final ConstraintLayout root;
    public final ImageView iconOne;
    public final ConstraintLayout panelOne;
    public final ImageView iconTwo;
    public final TextView labelOne;
    public final ConstraintLayout panelTwo;
    public final TextView labelTwo;

    /**
     * iconPanel is not stored. root, iconPanel, panelOne and panelTwo are all ConstraintLayouts,
     * so only their position tells them apart, and a swap still compiles.
     */
    public CardRowBinding(ConstraintLayout root,
                          ImageView iconOne,
                          ConstraintLayout iconPanel,
                          ConstraintLayout panelOne,
                          ImageView iconTwo,
                          TextView labelOne,
                          ConstraintLayout panelTwo,
                          TextView labelTwo) {
        this.root = root;
        this.iconOne = iconOne;
        this.panelOne = panelOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.panelTwo = panelTwo;
        this.labelTwo = labelTwo;
    }
}
