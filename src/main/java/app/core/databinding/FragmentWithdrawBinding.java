/*
 * Holds nine views of the withdraw page in final public fields, set once by the constructor, and
 * returns the root through getRoot. The kept views are the add-bank button and panel, the no-card
 * and with-card panels, the card list, the available amount text, the amount input and the confirm
 * image.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevel.lg.Customs.CustomEditText;

/**
 * Views of fragment_withdraw, looked up by the caller and handed over in constructor order.
 */
public final class FragmentWithdrawBinding {
    public final ConstraintLayout rootView;
    public final ImageView addBankBtn;
    public final ConstraintLayout addBankLayout;
    public final TextView availWithdrawAmountTV;
    public final RecyclerView bankCardRecyclerView;
    public final ImageView confirmBtn;
    public final ConstraintLayout noBankCardLayout;
    public final ConstraintLayout withBankCardLayout;
    public final CustomEditText withdrawAmountET;

    /**
     * Twenty-six positional arguments. availWithdrawAmountET is a ConstraintLayout, not an input.
     * The available amount text is availWithdrawAmountTV, and the amount input is the
     * CustomEditText withdrawAmountET near the end. textView1 to textView5 and titleTV form a run
     * of TextViews, so a one-slot shift there compiles.
     */
    public FragmentWithdrawBinding(ConstraintLayout rootView, ImageView addBankBtn, ConstraintLayout addBankLayout, ImageView addIV, TextView availWithdrawAmount, ConstraintLayout availWithdrawAmountET, TextView availWithdrawAmountTV, ImageView bankCardIV, RecyclerView bankCardRecyclerView, ImageView confirmBtn, TextView descriptionTV, Guideline guideline1, Guideline guideline2, Guideline guideline3, LinearLayout linearLayout, ConstraintLayout noBankCardLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView titleTV, ConstraintLayout withBankCardLayout, CustomEditText withdrawAmountET, TextView withdrawAmountHintTV, TextView withdrawAmountTV) {
        this.rootView = rootView;
        this.addBankBtn = addBankBtn;
        this.addBankLayout = addBankLayout;
        this.availWithdrawAmountTV = availWithdrawAmountTV;
        this.bankCardRecyclerView = bankCardRecyclerView;
        this.confirmBtn = confirmBtn;
        this.noBankCardLayout = noBankCardLayout;
        this.withBankCardLayout = withBankCardLayout;
        this.withdrawAmountET = withdrawAmountET;
    }

    /**
     * Returns the same object as the rootView field. The other bindings here that lack this method
     * expose their root only through the field.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
