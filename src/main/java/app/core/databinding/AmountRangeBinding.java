/*
 * Holds the six views of one list_item_amount_range row in final fields set once by the caller.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one quick amount chip (list_item_amount_range).
 */
public final class AmountRangeBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout amountListLayout;
    public final TextView amountTV;
    public final ImageView amountTickIV;
    public final ConstraintLayout percentLayout;
    public final TextView percentTV;

    /**
     * Three arguments are ConstraintLayouts, with rootView and amountListLayout next to each
     * other, so passing those in the wrong order still compiles.
     */
    public AmountRangeBinding(ConstraintLayout rootView, ConstraintLayout amountListLayout, TextView amountTV,
                              ImageView amountTickIV, ConstraintLayout percentLayout, TextView percentTV) {
        this.rootView = rootView;
        this.amountListLayout = amountListLayout;
        this.amountTV = amountTV;
        this.amountTickIV = amountTickIV;
        this.percentLayout = percentLayout;
        this.percentTV = percentTV;
    }
}
