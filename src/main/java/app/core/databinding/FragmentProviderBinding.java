/*
 * Holds the views of the provider deposit page as final public fields, set once by the constructor
 * from thirty-nine positional arguments. The kept views cover the payment method title and amount
 * list, the bank card image and bank list, and a no-bank-card panel. They also cover the phone
 * number row, the promotion spinner and details icon, the reload amount and PIN inputs, the submit
 * image and a top menu list.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the provider deposit page (fragment_provider). layout1, layout2 and layout3 are the
 * amount, quick amount and PIN rows; the last argument is the root again, as mainLayout.
 */
public final class FragmentProviderBinding {
    public final ConstraintLayout rootView;
    /**
     * This field is filled from the last argument, not from rootView. The two fields refer to the
     * same view only when the caller passes the same object in the first and last slots.
     */
    public final ConstraintLayout mainLayout;
    public final TextView pmSelection;
    public final RecyclerView amountRecyclerView;
    public final ImageView bankCardIV;
    public final RecyclerView bankRecyclerView;
    public final LinearLayout amountLayout;
    public final LinearLayout quickAmountLayout;
    public final LinearLayout pinLayout;
    public final ConstraintLayout noBankCardLayout;
    public final TextView phoneCountryPrefix;
    public final EditText phoneNumberEdit;
    public final LinearLayout phoneNumberLayout;
    public final ImageView promoDetailsIcon;
    public final ConstraintLayout providerLayout;
    public final EditText reloadAmountET;
    public final EditText reloadPinET;
    public final ImageView reloadPromotionDropdownIV;
    public final Spinner reloadPromotionSpinner;
    public final ImageView submitBtn;
    public final TextView textView4;
    public final RecyclerView topMenuLV;

    /**
     * Five TextViews in a row (textView1 to textView5) and four LinearLayouts in a row (layout1 to
     * layout4) sit side by side. An argument moved one slot within either run still compiles, and
     * it shifts which view lands in textView4 or in the three row fields. reloadAmountET and
     * reloadPinET are both EditText, so the amount and PIN inputs are also kept apart only by
     * position.
     */
    public FragmentProviderBinding(ConstraintLayout rootView, TextView pmSelection, LinearLayout pmTitleLayout,
                                   RecyclerView amountRecyclerView, ImageView bankCardIV, RecyclerView bankRecyclerView,
                                   Guideline guideline1, Guideline guideline2, Guideline guideline3,
                                   LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
                                   ConstraintLayout noBankCardLayout, TextView phoneCountryPrefix, EditText phoneNumberEdit,
                                   LinearLayout phoneNumberLayout, TextView phoneNumberTV, ImageView promoDetailsIcon,
                                   LinearLayout promoDetailsLayout, TextView promoDetailsTV, ConstraintLayout providerLayout,
                                   EditText reloadAmountET, TextView reloadAmountTV, ConstraintLayout reloadDetailFormLayout,
                                   LinearLayout reloadDetailTitleLayout, EditText reloadPinET, TextView reloadPinTV,
                                   ImageView reloadPromotionDropdownIV, Spinner reloadPromotionSpinner, TextView reloadPromotionTV,
                                   ImageView submitBtn, TextView textView1, TextView textView2, TextView textView3,
                                   TextView textView4, TextView textView5, RecyclerView topMenuLV, ConstraintLayout mainLayout) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.pmSelection = pmSelection;
        this.amountRecyclerView = amountRecyclerView;
        this.bankCardIV = bankCardIV;
        this.bankRecyclerView = bankRecyclerView;
        // These three lines rename by position. Whatever view arrives as layout1 is read as
        // amountLayout everywhere, so reordering the layout arguments means changing these lines
        // together.
        this.amountLayout = layout1;
        this.quickAmountLayout = layout2;
        this.pinLayout = layout3;
        this.noBankCardLayout = noBankCardLayout;
        this.phoneCountryPrefix = phoneCountryPrefix;
        this.phoneNumberEdit = phoneNumberEdit;
        this.phoneNumberLayout = phoneNumberLayout;
        this.promoDetailsIcon = promoDetailsIcon;
        this.providerLayout = providerLayout;
        this.reloadAmountET = reloadAmountET;
        this.reloadPinET = reloadPinET;
        this.reloadPromotionDropdownIV = reloadPromotionDropdownIV;
        this.reloadPromotionSpinner = reloadPromotionSpinner;
        this.submitBtn = submitBtn;
        // textView4 is the fourth of five adjacent TextView arguments. The field holds the
        // intended view only if the caller keeps that exact slot.
        this.textView4 = textView4;
        this.topMenuLV = topMenuLV;
    }
}
