package app.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoRowBinding {
    public final ConstraintLayout root;
    public final ImageView iconOne;
    public final TextView labelOne;
    public final ImageView iconTwo;
    public final TextView labelTwo;

    /**
     * The arguments alternate ImageView and TextView after root. All five are stored, so swapping
     * the two icons or the two labels compiles but binds the wrong view.
     */
    public InfoRowBinding(ConstraintLayout root,
                          ImageView iconOne,
                          TextView labelOne,
                          ImageView iconTwo,
                          TextView labelTwo) {
        this.root = root;
        this.iconOne = iconOne;
        this.labelOne = labelOne;
        this.iconTwo = iconTwo;
        this.labelTwo = labelTwo;
    }
}
