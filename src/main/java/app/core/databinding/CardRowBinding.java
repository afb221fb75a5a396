/*
 * Holds the eight views of one row passed to its constructor, keeping each under the field of the
 * same name as a public final reference. Nothing is looked up or checked here, so a null or
 * misplaced argument shows up only when a caller uses that field.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardRowBinding {
    public final ConstraintLayout rootView;
    public final ImageView bankIV;
    public final ConstraintLayout bankListCL;
    public final ConstraintLayout bankListLayout;
    public final ImageView bankTickIV;
    public final TextView eWalletNameTV;
    public final ConstraintLayout percentLayout;
    public final TextView percentTV;

    /**
     * rootView, bankListCL, bankListLayout and percentLayout are all ConstraintLayouts, so only
     * their position tells them apart, and a swap still compiles.
     */
    public CardRowBinding(ConstraintLayout rootView,
                          ImageView bankIV,
                          ConstraintLayout bankListCL,
                          ConstraintLayout bankListLayout,
                          ImageView bankTickIV,
                          TextView eWalletNameTV,
                          ConstraintLayout percentLayout,
                          TextView percentTV) {
        // Fields are assigned in parameter order, and because every field is final, each must be
        // set exactly once here or the class will not compile.
        this.rootView = rootView;
        this.bankIV = bankIV;
        this.bankListCL = bankListCL;
        this.bankListLayout = bankListLayout;
        this.bankTickIV = bankTickIV;
        this.eWalletNameTV = eWalletNameTV;
        this.percentLayout = percentLayout;
        this.percentTV = percentTV;
    }
}
