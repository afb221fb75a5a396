/*
 * Builds the crypto deposit form from fragment arguments and wires each control to a listener
 * class that reads or writes this fragment's public fields. Providers are parsed into
 * paymentMethods and the method spinner, and BankPickerListener handles choosing one.
 * onBankSelected records the chosen coin and loads its wallet accounts. The permission, source
 * dialog and activity result steps end in receiptPart, built by BankDepositFragment.receiptOf.
 * requestPermission, launchForResult and startIntent are public wrappers around the fragment's own
 * permission, for-result and start-activity calls.
 */
package app.deposit.listener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.FileProvider;

import app.core.BaseFragment;
import app.core.api.DepositRequest;
import app.core.databinding.CryptoPayBinding;
import app.deposit.bank.BankDepositFragment;
import app.deposit.ui.AmountItem;
import app.deposit.ui.PaymentOption;
import app.wallet.ui.BankAccount;

import com.live.raja.baji.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Crypto deposit: the provider spinner, its coin tiles, the wallet account with its address and
 * QR, the transfer date and time, amount, paid amount, reference, promotion and an optional
 * receipt. It reads payment_methods and promotions.
 */
public class CryptoPayFragment extends BaseFragment implements CryptoBankAdapter.OnCryptoBankClickListener {
    public CryptoPayBinding binding;
    public ArrayList<AmountItem> options = new ArrayList<>();
    public ArrayList<CryptoBankItem> bankList;
    public ArrayList<AccountDetails> paymentMethods = new ArrayList<>();
    public String selectedProvider = "", selectedBankCode = "", selectedDate = "";
    public int bankIndex = 0, selectedBankId = 0;
    public CryptoBankAdapter bankAdapter;
    public TimePickerDialog timePicker;
    public DatePickerDialog.OnDateSetListener dateListener = new DateSetListener(this);
    public TimePickerDialog.OnTimeSetListener timeListener = new TimeSetListener(this);
    public boolean bankSelectEnabled = false;
    public MultipartBody.Part receiptPart;
    public DepositRequest.DepositResultListener host;
    public String[] permissions = {Manifest.permission.CAMERA};
    public Uri captureUri;
    public boolean awaitingResult = false;

    public CryptoPayFragment(DepositRequest.DepositResultListener host) {
        this.host = host;
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new CryptoPayBinding(inflater.inflate(R.layout.fragment_crypto_pay, container, false));
        // getArguments() must not be null. A parse error ends this block early: providers read so
        // far stay, and the promotion spinner gets no adapter.
        try {
            JSONArray methods = new JSONArray(getArguments().getString("payment_methods", "[]"));
            for (int i = 0; i < methods.length(); i++) {
                JSONObject m = methods.getJSONObject(i);
                AccountDetails method = new AccountDetails();
                method.code = m.optString("code", "");
                method.accountName = m.optString("name", "");
                // Unlike the bank form, no type is read. banks stays raw JSON, or null if the key
                // is missing.
                method.accounts = m.optJSONArray("banks");
                paymentMethods.add(method);
                // Only the first provider's amount_range becomes chips. For example, "50,100,"
                // gives 50 and 100, and empty pieces are skipped.
                if (i == 0) {
                    for (String amount : m.optString("amount_range", "").split(",")) {
                        if (!amount.isEmpty()) options.add(new AmountItem(amount, false));
                    }
                }
            }
            ArrayList<PaymentOption> promotions = new ArrayList<>();
            JSONArray promos = new JSONArray(getArguments().getString("promotions", "[]"));
            for (int i = 0; i < promos.length(); i++) {
                JSONObject p = promos.getJSONObject(i);
                // The tnc object is optional and is null when the promotion has none.
                promotions.add(new PaymentOption(p.optString("name", ""), p.optString("promo_code", ""), p.optJSONObject("tnc")));
            }
            binding.paymentOptionSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, promotions));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This spinner is filled even after a parse failure. Its items are in the same order as
        // paymentMethods.
        binding.methodSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, paymentMethods));
        binding.methodSpinner.setOnItemSelectedListener(new BankPickerListener(this));
        binding.bankAccountSpinner.setOnItemSelectedListener(new DepositBankSpinnerListener(this));
        binding.dropdownButton.setOnClickListener(new SpinnerOpenClickListener(this));
        binding.bankLabel.setOnClickListener(new ProxyClickListener(this));
        binding.copyButton.setOnClickListener(new CopyAccountClickListener(this));
        binding.dateTimeTV.setOnClickListener(new DatePickClickListener(this));
        // This is the AmountFocusListener of this package, which updates the selected flags in
        // options.
        binding.amountInput.setOnFocusChangeListener(new AmountFocusListener(this));
        binding.amountInput.setOnEditorActionListener(new EditorActionListener(this));
        binding.promoDropdown.setOnClickListener(new ForwardClickListener(this));
        binding.detailsButton.setOnClickListener(new ShowSelectedDetailsListener(this));
        binding.uploadButton.setOnClickListener(new DepositActionClickListener(this));
        binding.uploadText.setOnClickListener(new RetryActionClickListener(this));
        binding.submitButton.setOnClickListener(new DepositClickListener(this));
        binding.personalInfoIcon.setOnClickListener(new OpenPersonalInfoFragmentListener(this));
        binding.personalInfoText.setOnClickListener(new OpenPersonalInfoListener(this));
        return binding.rootView;
    }

    /**
     * Marks the coin tile, keeps its code and id, and lists its wallet accounts after the "Select
     * Bank" prompt.
     */
    public void onBankSelected(CryptoBankItem bank, int position) {
        // Tiles are compared by reference, so only the passed instance stays selected.
        for (CryptoBankItem item : bankList) {
            item.selected = item == bank;
        }
        bankIndex = position;
        selectedBankCode = bank.bankCode;
        selectedBankId = bank.bankId;
        // For example, a minimum of 10 and a maximum of 1000 make the hint read as the min label,
        // 10, " - ", the max label and 1000.
        binding.amountInput.setHint(getString(R.string.min) + bank.minAmount + " - " + getString(R.string.max) + bank.maxAmount);
        // Missing accounts JSON becomes an empty array, so the spinner is still rebuilt and no
        // earlier coin's accounts remain.
        ArrayList<BankAccount> accounts = BankAccount.parseList(bank.bankAccounts == null ? new JSONArray() : bank.bankAccounts, false, false);
        binding.bankAccountSpinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, accounts));
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Uses the bank form's all-granted check, so an empty array counts as granted.
        return BankDepositFragment.hasPermissions(context, permissions);
    }

    public void requestPermission(String[] permissions, int requestCode) {
        // The answer arrives in onRequestPermissionsResult below, which acts only on request code
        // 10000.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The current grant state is checked instead of grantResults. A denial shows nothing.
        if (requestCode == 10000 && hasPermissions(requireContext(), this.permissions)) {
            showUploadOptions();
        }
    }

    /** Asks whether the receipt comes from the camera or from a file. */
    public void showUploadOptions() {
        CharSequence[] items = {getString(R.string.camera), getString(R.string.folder)};
        new AlertDialog.Builder(requireContext()).setItems(items, new ImageSourceDialogListener(this, items)).show();
    }

    /** A new file for the camera's photo, shared through the app's file provider. */
    public Uri createImageUri() throws IOException {
        // Each call makes a new, uniquely named temp file under the app-specific Download folder.
        // The authority must match the app's declared FileProvider, or getUriForFile throws.
        File file = File.createTempFile("receipt_", ".jpg", requireContext().getExternalFilesDir("Download"));
        return FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
    }

    public void launchForResult(Intent intent, int requestCode) {
        // Results come back in onActivityResult, where only request codes 0 and 1 are used.
        startActivityForResult(intent, requestCode);
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    /** Request 1 is the camera's photo, request 0 a picked file; either becomes the receipt. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera request reads captureUri instead of the result intent.
        Uri uri = requestCode == 1 ? captureUri : data == null ? null : data.getData();
        // A cancelled result, a missing uri or another request code returns with receiptPart
        // unchanged.
        if (resultCode != Activity.RESULT_OK || uri == null || (requestCode != 0 && requestCode != 1)) {
            return;
        }
        try {
            // Reuses the bank form's reader, which loads the whole image into memory as the slip
            // part. On a read error, receiptPart and the label stay as they were.
            receiptPart = BankDepositFragment.receiptOf(requireContext(), uri);
            binding.uploadText.setText(R.string.deposit_receipt_attached);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
