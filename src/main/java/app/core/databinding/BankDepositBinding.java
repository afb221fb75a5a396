/*
 * Finds every view of the bank deposit page by id under the given root, once, in the constructor,
 * and keeps each in a final field that callers read directly. Unlike the bindings built from
 * constructor arguments, the layout ids alone decide which view lands in which field.
 */
package app.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.raja.baji.R;

/**
 * The views of the bank deposit page (fragment_bank_deposit).
 */
public final class BankDepositBinding {
    public final View rootView;
    public final Spinner methodSpinner;
    public final RecyclerView bankRecycler;
    public final LinearLayout bankLayout;
    public final TextView bankLabel;
    public final Spinner bankAccountSpinner;
    public final ImageView dropdownButton;
    public final TextView accountNumberLabel;
    public final TextView accountNumberText;
    public final ImageView copyButton;
    public final LinearLayout qrLayout;
    public final ImageView qrImage;
    public final ImageView qrDownloadButton;
    public final TextView qrDownloadText;
    public final TextView dateTimeText;
    public final EditText amountInput;
    public final EditText referenceInput;
    public final Spinner paymentOptionSpinner;
    public final ImageView infoButton;
    public final ImageView uploadButton;
    public final TextView uploadText;
    public final ImageView submitButton;
    public final TextView submitText;
    public final ImageView personalInfoIcon;
    public final TextView personalInfoText;

    /**
     * root must be the inflated fragment_bank_deposit view or an ancestor of it. findViewById
     * searches the root and its descendants, so an id missing from the layout leaves that field
     * null without any error here.
     */
    public BankDepositBinding(View root) {
        rootView = root;
        // findViewById is generic, so each assignment casts to the field's type. A view of another
        // class under that id throws ClassCastException while the binding is built.
        methodSpinner = root.findViewById(R.id.methodSpinner);
        bankRecycler = root.findViewById(R.id.bankRecycler);
        bankLayout = root.findViewById(R.id.bankLayout);
        bankLabel = root.findViewById(R.id.bankLabel);
        bankAccountSpinner = root.findViewById(R.id.bankAccountSpinner);
        dropdownButton = root.findViewById(R.id.dropdownButton);
        accountNumberLabel = root.findViewById(R.id.accountNumberLabel);
        accountNumberText = root.findViewById(R.id.accountNumberText);
        copyButton = root.findViewById(R.id.copyButton);
        qrLayout = root.findViewById(R.id.qrLayout);
        qrImage = root.findViewById(R.id.qrImage);
        qrDownloadButton = root.findViewById(R.id.qrDownloadButton);
        qrDownloadText = root.findViewById(R.id.qrDownloadText);
        // This page's date view id is dateTimeText, while CryptoPayBinding uses dateTimeTV.
        dateTimeText = root.findViewById(R.id.dateTimeText);
        amountInput = root.findViewById(R.id.amountInput);
        referenceInput = root.findViewById(R.id.referenceInput);
        paymentOptionSpinner = root.findViewById(R.id.paymentOptionSpinner);
        infoButton = root.findViewById(R.id.infoButton);
        uploadButton = root.findViewById(R.id.uploadButton);
        uploadText = root.findViewById(R.id.uploadText);
        submitButton = root.findViewById(R.id.submitButton);
        submitText = root.findViewById(R.id.submitText);
        personalInfoIcon = root.findViewById(R.id.personalInfoIcon);
        personalInfoText = root.findViewById(R.id.personalInfoText);
    }
}
