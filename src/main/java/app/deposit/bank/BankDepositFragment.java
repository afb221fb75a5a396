/*
 * Builds the bank deposit form from fragment arguments and wires each control to a listener class
 * that holds this fragment and reads or writes its public fields. inflateContent parses the
 * methods into methodList and the method spinner. Choosing a method is handled by
 * MethodSpinnerListener, which rebuilds bankList and the tile row and then calls onBankSelected to
 * record the chosen bank and load its accounts. The receipt flow goes from the permission result
 * to a source dialog to onActivityResult, which stores the image as receiptPart.
 */
package app.deposit.bank;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.core.BaseFragment;
import app.core.api.DepositRequest;
import app.core.databinding.BankDepositBinding;
import app.deposit.ui.AmountItem;
import app.deposit.ui.PaymentOption;
import app.wallet.ui.BankAccount;

import com.live.raja.baji.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bank transfer deposit: the method spinner, the bank tiles of the method, the merchant account
 * with its number and QR, the transfer date and time, amount, reference, promotion and the
 * receipt. It reads payment_methods, promotions and provider_code.
 */
public class BankDepositFragment extends BaseFragment implements BankListAdapter.BankSelectionListener {
    public BankDepositBinding binding;
    public ArrayList<AmountItem> amountOptions = new ArrayList<>();
    public boolean isBankAccountSet = false;
    public ArrayList<BankInfo> bankList;
    public ArrayList<PaymentMethod> methodList = new ArrayList<>();
    public String selectedMethodCode = "", selectedBankCode = "", selectedDate = "", providerCode = "";
    public int selectedBankIndex = 0, selectedBankId = 0;
    public BankListAdapter bankAdapter;
    public TimePickerDialog timePicker;
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickedListener(this);
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimeSetListener(this);
    public MultipartBody.Part receiptPart;
    public DepositRequest.DepositResultListener host;
    public boolean resumePending = false;
    public String[] requiredPermissions = {Manifest.permission.CAMERA};
    public Uri photoUri;

    public BankDepositFragment(DepositRequest.DepositResultListener host) {
        this.host = host;
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new BankDepositBinding(inflater.inflate(R.layout.fragment_bank_deposit, container, false));
        // getArguments() must not be null here, or this line throws. provider_code defaults to
        // empty.
        providerCode = getArguments().getString("provider_code", "");
        try {
            // A parse error anywhere in this try block ends it early. Methods already added stay
            // in methodList, but the promotion spinner is then left without an adapter.
            JSONArray methods = new JSONArray(getArguments().getString("payment_methods", "[]"));
            for (int i = 0; i < methods.length(); i++) {
                JSONObject m = methods.getJSONObject(i);
                PaymentMethod method = new PaymentMethod();
                method.code = m.optString("code", "");
                method.label = m.optString("name", "");
                method.type = m.optString("type", "");
                // The method's banks are kept as raw JSON and parsed only when the method is
                // chosen. A missing banks key leaves this null.
                method.accounts = m.optJSONArray("banks");
                methodList.add(method);
                // Quick amounts come from the first method only, whichever method is picked later.
                // amount_range is split on commas and empty pieces are dropped, so "100,,500"
                // gives two chips and a missing range gives none.
                if (i == 0) {
                    for (String amount : m.optString("amount_range", "").split(",")) {
                        if (!amount.isEmpty()) amountOptions.add(new AmountItem(amount, false));
                    }
                }
            }
            ArrayList<PaymentOption> promotions = new ArrayList<>();
            JSONArray promos = new JSONArray(getArguments().getString("promotions", "[]"));
            for (int i = 0; i < promos.length(); i++) {
                JSONObject p = promos.getJSONObject(i);
                // Each promotion keeps its display name, its promo_code and an optional tnc
                // object, which is null when absent.
                promotions.add(new PaymentOption(p.optString("name", ""), p.optString("promo_code", ""), p.optJSONObject("tnc")));
            }
            binding.paymentOptionSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, promotions));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This spinner is filled even after a parse failure, with whatever methods were read. Its
        // item order is the order of methodList, and MethodSpinnerListener relies on that when it
        // looks up methodList by position.
        binding.methodSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, methodList));
        binding.methodSpinner.setOnItemSelectedListener(new MethodSpinnerListener(this));
        binding.bankAccountSpinner.setOnItemSelectedListener(new BankSpinnerListener(this));
        binding.dropdownButton.setOnClickListener(new ProxyClickListener(this));
        binding.bankLabel.setOnClickListener(new OtherButtonClickListener(this));
        binding.copyButton.setOnClickListener(new CopyAccountClickListener(this));
        binding.dateTimeText.setOnClickListener(new DateTimePickClickListener(this));
        binding.amountInput.setOnFocusChangeListener(new AmountFocusListener(this));
        binding.amountInput.setOnEditorActionListener(new DoneActionListener(this));
        binding.referenceInput.setFilters(new InputFilter[]{AlphanumericInputFilter.instance});
        binding.infoButton.setOnClickListener(new BalanceInfoClickListener(this));
        binding.uploadButton.setOnClickListener(new PermissionClickListener(this));
        binding.uploadText.setOnClickListener(new StoragePermissionClickListener(this));
        binding.submitButton.setOnClickListener(new DepositSubmitListener(this));
        binding.submitText.setOnClickListener(new SubmitClickListener(this));
        binding.personalInfoIcon.setOnClickListener(new DepositPersonalInfoClickListener(this));
        binding.personalInfoText.setOnClickListener(new PersonalInfoNavClickListener(this));
        return binding.rootView;
    }

    /**
     * Marks the bank tile, keeps its code and id, and lists its merchant accounts after the
     * "Select Bank" prompt.
     */
    public void onBankSelected(BankInfo bank, int position) {
        // Tiles are compared by reference, so only the passed instance ends up selected. If bank
        // is not in bankList, no tile is selected.
        for (BankInfo item : bankList) {
            item.defaultSelected = item == bank;
        }
        selectedBankIndex = position;
        selectedBankCode = bank.bankCode;
        selectedBankId = bank.bankId;
        // The hint shows the bank's limits. For minAmount 100 and maxAmount 5000 it reads as the
        // min label, 100, " - ", the max label and 5000.
        binding.amountInput.setHint(getString(R.string.min) + bank.minAmount + " - " + getString(R.string.max) + bank.maxAmount);
        // A bank with no accounts JSON gets an empty array. The spinner is still rebuilt, so the
        // previous bank's accounts do not stay listed.
        ArrayList<BankAccount> accounts = BankAccount.parseList(bank.bankAccounts == null ? new JSONArray() : bank.bankAccounts, false, false);
        binding.bankAccountSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, accounts));
    }

    /**
     * Returns true only if every permission in the array is granted. An empty array gives true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 10000 is handled. The source dialog opens only if all
        // requiredPermissions are granted at this moment; grantResults is not read, and a denial
        // does nothing.
        if (requestCode == 10000 && hasPermissions(requireContext(), requiredPermissions)) {
            showUploadDialog();
        }
    }

    /** Asks whether the receipt comes from the camera or from a file. */
    public void showUploadDialog() {
        CharSequence[] items = {getString(R.string.camera), getString(R.string.folder)};
        new AlertDialog.Builder(requireContext()).setItems(items, new PhotoSourceListener(this, items)).show();
    }

    /** A new file for the camera's photo, shared through the app's file provider. */
    public Uri createImageUri() throws IOException {
        // Each call creates a new, uniquely named receipt_*.jpg file under the app-specific
        // external Download folder.
        File file = File.createTempFile("receipt_", ".jpg", requireContext().getExternalFilesDir("Download"));
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared by the app, or getUriForFile throws.
        return FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
    }

    /** Request 1 is the camera's photo, request 0 a picked file; either becomes the receipt. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera request the uri comes from the photoUri field, not from the result
        // intent. For a picked file it comes from the intent's data.
        Uri uri = requestCode == 1 ? photoUri : data == null ? null : data.getData();
        // A cancelled result, a missing uri or any other request code returns here and leaves
        // receiptPart unchanged.
        if (resultCode != Activity.RESULT_OK || uri == null || (requestCode != 0 && requestCode != 1)) {
            return;
        }
        try {
            // The label changes only after receiptPart is built. A read error leaves both the part
            // and the label as they were.
            receiptPart = receiptOf(requireContext(), uri);
            binding.uploadText.setText(R.string.deposit_receipt_attached);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The image at uri as the "slip" file part of the deposit form. */
    public static MultipartBody.Part receiptOf(Context context, Uri uri) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Each chunk of up to
            // 8192 bytes is appended to the in-memory buffer, so the whole image is held in
            // memory.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        return MultipartBody.Part.createFormData("slip", "receipt.jpg", RequestBody.create(MediaType.parse("image/*"), out.toByteArray()));
    }
}
