/*
 * Holds the views of one deposit history row as final public fields, set once by the single
 * constructor and never reassigned. The row has three groups, and each group is a LinearLayout
 * with its own TextViews: six general texts, five promotion texts and six transfer texts. A caller
 * looks the views up and passes them in constructor order. It then reads the fields directly.
 */
package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one deposit history row (deposit_history_list_adapter): the general, promotion and
 * transfer layouts with their texts.
 */
public final class DepositHistoryBinding {
    public final RelativeLayout rootView;
    public final LinearLayout contentLayout;
    public final TextView contentText1;
    public final TextView contentText2;
    public final TextView contentText3;
    public final TextView contentText4;
    public final TextView contentText5;
    public final TextView contentText6;
    /**
     * The promotion group has no sixth text, unlike the general and transfer groups. Code that
     * walks text1 to text6 for every group must stop at five here.
     */
    public final LinearLayout promoContentLayout;
    public final TextView promoContentText1;
    public final TextView promoContentText2;
    public final TextView promoContentText3;
    public final TextView promoContentText4;
    public final TextView promoContentText5;
    public final LinearLayout transferContentLayout;
    public final TextView transferContentText1;
    public final TextView transferContentText2;
    public final TextView transferContentText3;
    public final TextView transferContentText4;
    public final TextView transferContentText5;
    public final TextView transferContentText6;

    /**
     * Takes twenty-one arguments and assigns each in the order given. Apart from the root and the
     * three LinearLayouts, every argument is a TextView, and each group's texts come as one run. A
     * swapped pair, within a run or across runs, still compiles and puts a view in the wrong
     * field.
     */
    public DepositHistoryBinding(RelativeLayout rootView, LinearLayout contentLayout,
                                 TextView contentText1, TextView contentText2,
                                 TextView contentText3, TextView contentText4,
                                 TextView contentText5, TextView contentText6,
                                 LinearLayout promoContentLayout, TextView promoContentText1,
                                 TextView promoContentText2, TextView promoContentText3,
                                 TextView promoContentText4, TextView promoContentText5,
                                 LinearLayout transferContentLayout, TextView transferContentText1,
                                 TextView transferContentText2, TextView transferContentText3,
                                 TextView transferContentText4, TextView transferContentText5,
                                 TextView transferContentText6) {
        // No argument is checked. A null passed in stays in its field, and the first view method
        // called on that field throws NullPointerException.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentText1 = contentText1;
        this.contentText2 = contentText2;
        this.contentText3 = contentText3;
        this.contentText4 = contentText4;
        this.contentText5 = contentText5;
        this.contentText6 = contentText6;
        this.promoContentLayout = promoContentLayout;
        this.promoContentText1 = promoContentText1;
        this.promoContentText2 = promoContentText2;
        this.promoContentText3 = promoContentText3;
        this.promoContentText4 = promoContentText4;
        this.promoContentText5 = promoContentText5;
        this.transferContentLayout = transferContentLayout;
        this.transferContentText1 = transferContentText1;
        this.transferContentText2 = transferContentText2;
        this.transferContentText3 = transferContentText3;
        this.transferContentText4 = transferContentText4;
        this.transferContentText5 = transferContentText5;
        this.transferContentText6 = transferContentText6;
    }
}
