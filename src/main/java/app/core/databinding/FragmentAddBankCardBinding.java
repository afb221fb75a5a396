/*
 * Keeps eight views of the add-bank-card page in final public fields, set once by the constructor:
 * the root, the back and submit images, the bank name spinner with its dropdown icon, and the
 * account number and holder name inputs with the holder name label.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_add_bank_card, looked up by the caller and handed over in constructor order.
 */
public final class FragmentAddBankCardBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView backIV;
    public final EditText bankAccountNumberET;
    public final EditText bankHolderNameET;
    public final TextView bankHolderNameTV;
    public final Spinner bankNameSpinner;
    public final ImageView dropdownIV;
    public final ImageView submitIV;

    /**
     * Arguments are matched by position alone. addBankHintTV, bankAccountNumberTV,
     * bankHolderNameTV and bankHolderNameTitle are all TextViews, and the three Guidelines share a
     * type. A slip among either set compiles unnoticed.
     */
    public FragmentAddBankCardBinding(ConstraintLayout rootLayout, TextView addBankHintTV, ImageView backIV, EditText bankAccountNumberET, LinearLayout bankAccountNumberLayout, TextView bankAccountNumberTV, EditText bankHolderNameET, LinearLayout bankHolderNameLayout, TextView bankHolderNameTV, TextView bankHolderNameTitle, LinearLayout bankNameLayout, Spinner bankNameSpinner, TextView bankNameTitle, ImageView dropdownIV, Guideline guideline1, Guideline guideline2, Guideline guideline3, LinearLayout spinnerLayout, ImageView submitIV) {
        // Nothing is null-checked. A null argument stays in its field until a view call on it
        // throws.
        this.rootLayout = rootLayout;
        this.backIV = backIV;
        this.bankAccountNumberET = bankAccountNumberET;
        this.bankHolderNameET = bankHolderNameET;
        this.bankHolderNameTV = bankHolderNameTV;
        this.bankNameSpinner = bankNameSpinner;
        this.dropdownIV = dropdownIV;
        this.submitIV = submitIV;
    }
}
