/*
 * Gathers the labels, inputs and icons of a form into 27 public final fields, taken from a
 * 49-argument constructor in fixed order. Only arguments with a matching field are stored, while
 * row layouts, guidelines and several icons fill positions without being kept, so the caller must
 * still match every position.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixvevel.lg.Customs.CustomEditText;

public final class FormBinding {
    public final ConstraintLayout root;
    public final TextView labelName;
    public final EditText inputName;
    public final TextView labelPhone;
    public final EditText inputPhone;
    public final TextView labelEmail;
    public final LinearLayout groupAddress;
    public final ImageView iconA;
    public final ImageView iconB;
    public final TextView labelCity;
    public final TextView labelZip;
    public final EditText inputCity;
    public final TextView labelState;
    public final EditText inputState;
    public final TextView labelCountry;
    /**
     * inputNotes and inputExtra are declared as CustomEditText, unlike the other inputs, so an
     * argument typed only as EditText will not compile in their positions.
     */
    public final CustomEditText inputNotes;
    public final TextView labelDate;
    public final TextView labelTime;
    public final TextView labelDuration;
    public final ImageView iconC;
    public final TextView labelExtra;
    public final CustomEditText inputExtra;
    public final TextView labelMemo;
    public final TextView labelTag;
    public final TextView labelOwner;
    public final ImageView iconD;
    public final TextView labelStatus;

    /**
     * Twenty-two of the 49 arguments have no field; labelName, for example, is the third argument
     * because root and nameIcon come first.
     */
    public FormBinding(ConstraintLayout root,
                       ImageView nameIcon,
                       TextView labelName,
                       EditText inputName,
                       ImageView nameInputIcon,
                       ConstraintLayout nameRow,
                       TextView labelPhone,
                       ConstraintLayout phoneLabelRow,
                       EditText inputPhone,
                       ImageView phoneIcon,
                       ConstraintLayout phoneRow,
                       TextView labelEmail,
                       ConstraintLayout emailRow,
                       LinearLayout groupAddress,
                       ImageView iconA,
                       ImageView iconB,
                       TextView labelCity,
                       TextView labelZip,
                       Guideline guideStart,
                       Guideline guideEnd,
                       ImageView cityIcon,
                       EditText inputCity,
                       ImageView cityInputIcon,
                       ConstraintLayout cityRow,
                       TextView labelState,
                       ConstraintLayout stateLabelRow,
                       EditText inputState,
                       ImageView stateIcon,
                       ConstraintLayout stateRow,
                       TextView labelCountry,
                       ConstraintLayout countryRow,
                       CustomEditText inputNotes,
                       LinearLayout notesRow,
                       TextView labelDate,
                       TextView labelTime,
                       TextView labelDuration,
                       ImageView iconC,
                       LinearLayout durationRow,
                       TextView labelExtra,
                       ConstraintLayout extraRow,
                       CustomEditText inputExtra,
                       LinearLayout extraInputRow,
                       TextView labelMemo,
                       TextView labelTag,
                       TextView labelOwner,
                       ImageView iconD,
                       LinearLayout ownerRow,
                       TextView labelStatus,
                       ConstraintLayout contentLayout) {
        this.root = root;
        this.labelName = labelName;
        this.inputName = inputName;
        // labelPhone is the seventh argument, because nameInputIcon and nameRow sit between it and
        // inputName, and phoneLabelRow comes before inputPhone, so kept fields do not line up with
        // consecutive arguments.
        this.labelPhone = labelPhone;
        this.inputPhone = inputPhone;
        this.labelEmail = labelEmail;
        this.groupAddress = groupAddress;
        // iconA and iconB are adjacent ImageViews, and labelCity and labelZip right after them are
        // adjacent TextViews, so a swap within either pair compiles and is not caught here.
        this.iconA = iconA;
        this.iconB = iconB;
        this.labelCity = labelCity;
        this.labelZip = labelZip;
        // inputCity is argument 22, after the two Guidelines and cityIcon; an EditText passed one
        // place early would land in cityIcon's ImageView slot and fail to compile.
        this.inputCity = inputCity;
        this.labelState = labelState;
        // labelState and inputState follow the same label, row, input, icon, row pattern as the
        // phone arguments, with stateLabelRow, stateIcon and stateRow skipped.
        this.inputState = inputState;
        this.labelCountry = labelCountry;
        this.inputNotes = inputNotes;
        this.labelDate = labelDate;
        // labelDate, labelTime and labelDuration are three TextViews passed in a row (arguments 34
        // to 36), so their order is kept only by position.
        this.labelTime = labelTime;
        this.labelDuration = labelDuration;
        this.iconC = iconC;
        this.labelExtra = labelExtra;
        this.inputExtra = inputExtra;
        this.labelMemo = labelMemo;
        this.labelTag = labelTag;
        this.labelOwner = labelOwner;
        this.iconD = iconD;
        this.labelStatus = labelStatus;
    }
}
