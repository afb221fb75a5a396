/*
 * Shows a form for adding a bank account, with a bank spinner, an account-number field and a
 * holder-name field. inflateContent looks up every view of the layout and builds binding.
 * onViewCreated then starts an asynchronous bank-list request. BankListCallback stores the reply
 * in bankArray and calls populateBanks, which fills banks and the spinner and attaches
 * BankSelectedListener to record selectedBankCode. When cardList already holds a card, the holder
 * name is fixed to that card's name and shown read-only. The dropdown and back listeners hold this
 * fragment and read its public fields.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.core.BaseFragment;
import app.core.api.ApiClient;
import app.core.databinding.FragmentAddBankCardBinding;
import app.core.ui.LoadingDialog;

import com.live.raja.baji.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddBankCardFragment extends BaseFragment {

    /**
     * Only the first entry's accountName is read, in onViewCreated. The empty default lets the
     * size check there work with the no-argument constructor.
     */
    public ArrayList<BankAccount> cardList = new ArrayList<>();
    /**
     * The back listener casts this to PersonalInfoActivity, so it must be that type when the back
     * arrow is tapped.
     */
    public Host host;
    public interface Host{}

    /**
     * Set in inflateContent; onViewCreated, populateBanks and every listener reach the views
     * through it.
     */
    public FragmentAddBankCardBinding binding;
    /**
     * Rebuilt from bankArray by populateBanks. The spinner's adapter wraps this same list, so a
     * spinner position indexes it directly.
     */
    public ArrayList<SelectableOption> banks;
    /**
     * The bank_lists array from the server, set by BankListCallback just before populateBanks;
     * null when the reply lacks that key.
     */
    public JSONArray bankArray;
    public String savedHolderName;
    /**
     * Written by BankSelectedListener; null until a bank is selected.
     */
    public String selectedBankCode;

    /**
     * Used when the system recreates the form: host stays null and cardList empty, so no
     * holder name is locked.
     */
    public AddBankCardFragment() {
        // Required empty public constructor

    }

    /**
     * Keeps the passed list itself as cardList, not a copy.
     */
    public AddBankCardFragment(Host host, ArrayList<BankAccount> cardList) {
        this.host = host;
        this.cardList = cardList;
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_bank_card, container, false);

        // Binds every view of the layout, failing on the first one that is missing
        int id;
        missingId:
        {
            id = R.id.addBankHintTV;
            TextView addBankHintTV = view.findViewById(id);
            if (addBankHintTV == null) break missingId;

            id = R.id.backIV;
            ImageView backIV = view.findViewById(id);
            if (backIV == null) break missingId;

            id = R.id.bankAccountNumberET;
            EditText bankAccountNumberET = view.findViewById(id);
            if (bankAccountNumberET == null) break missingId;

            id = R.id.bankAccountNumberLayout;
            LinearLayout bankAccountNumberLayout = view.findViewById(id);
            if (bankAccountNumberLayout == null) break missingId;

            id = R.id.bankAccountNumberTV;
            TextView bankAccountNumberTV = view.findViewById(id);
            if (bankAccountNumberTV == null) break missingId;

            id = R.id.bankHolderNameET;
            EditText bankHolderNameET = view.findViewById(id);
            if (bankHolderNameET == null) break missingId;

            id = R.id.bankHolderNameLayout;
            LinearLayout bankHolderNameLayout = view.findViewById(id);
            if (bankHolderNameLayout == null) break missingId;

            id = R.id.bankHolderNameTV;
            TextView bankHolderNameTV = view.findViewById(id);
            if (bankHolderNameTV == null) break missingId;

            id = R.id.bankHolderNameTitle;
            TextView bankHolderNameTitle = view.findViewById(id);
            if (bankHolderNameTitle == null) break missingId;

            id = R.id.bankNameLayout;
            LinearLayout bankNameLayout = view.findViewById(id);
            if (bankNameLayout == null) break missingId;

            id = R.id.bankNameSpinner;
            Spinner bankNameSpinner = view.findViewById(id);
            if (bankNameSpinner == null) break missingId;

            id = R.id.bankNameTitle;
            TextView bankNameTitle = view.findViewById(id);
            if (bankNameTitle == null) break missingId;

            id = R.id.dropdownIV;
            ImageView dropdownIV = view.findViewById(id);
            if (dropdownIV == null) break missingId;

            id = R.id.guideline1;
            Guideline guideline1 = view.findViewById(id);
            if (guideline1 == null) break missingId;

            id = R.id.guideline2;
            Guideline guideline2 = view.findViewById(id);
            if (guideline2 == null) break missingId;

            id = R.id.guideline3;
            Guideline guideline3 = view.findViewById(id);
            if (guideline3 == null) break missingId;

            id = R.id.spinnerLayout;
            LinearLayout spinnerLayout = view.findViewById(id);
            if (spinnerLayout == null) break missingId;

            id = R.id.submitIV;
            ImageView submitIV = view.findViewById(id);
            if (submitIV == null) break missingId;

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FragmentAddBankCardBinding(root, addBankHintTV, backIV, bankAccountNumberET,
                    bankAccountNumberLayout, bankAccountNumberTV, bankHolderNameET, bankHolderNameLayout,
                    bankHolderNameTV, bankHolderNameTitle, bankNameLayout, bankNameSpinner, bankNameTitle,
                    dropdownIV, guideline1, guideline2, guideline3, spinnerLayout, submitIV);
            return root;
        }
        // id still holds the last ID tried, so the message names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new LoadingDialog(getContext());
        // Stays on until BankListCallback calls toggleLoading(false), which it does first in both
        // its success and failure paths.
        toggleLoading(true);
        // The request is asynchronous, so the listeners and holder-name state below are set up
        // before the bank list arrives, and the spinner stays empty until then.
        ApiClient.getInstance().getService().getBankList().enqueue(new BankListCallback(this));

        binding.dropdownIV.setOnClickListener(new DropdownClickListener(this));
        binding.backIV.setOnClickListener(new OpenPersonalInfoClickListener(this));
        binding.submitIV.setOnClickListener(new SubmitClickListener(this));

        // With a saved card, savedHolderName takes the first card's account name. That name is shown
        // read-only in place of the editable field.
        if(cardList.size() > 0){
            savedHolderName = cardList.get(0).accountName;
            binding.bankHolderNameTV.setText(savedHolderName);
            binding.bankHolderNameET.setVisibility(View.GONE);
            binding.bankHolderNameTV.setVisibility(View.VISIBLE);
        }

        //Text filter for account name field to reject all special characters except @, ' and space
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning an empty string drops the whole inserted chunk if any one character is
                // outside the allowed set, and null keeps it unchanged. Pasting "Ann-Lee" inserts
                // nothing because of the hyphen, while "Ann Lee" goes in whole.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && source.charAt(i) != '@'
                            && source.charAt(i) != '\''
                            && source.charAt(i) != ' ') {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces any filters the field already had. The filter still applies while
        // the field is hidden for a saved card.
        binding.bankHolderNameET.setFilters(new InputFilter[]{filter});
    }

    /**
     * Builds a fresh banks list on each call, so calling it again does not duplicate entries.
     */
    public static void populateBanks(AddBankCardFragment fragment) {
        fragment.banks = new ArrayList<>();

        // Any exception ends the loop early and keeps the entries parsed so far. This includes the
        // NullPointerException from a null bankArray, which leaves the spinner with an empty list.
        try {
            for (int i = 0; i < fragment.bankArray.length(); i++) {

                JSONObject json = fragment.bankArray.getJSONObject(i);

                // Missing keys fall back to 0 for id and an empty string for the text fields, so
                // an entry with only a name still appears.
                fragment.banks.add(new SelectableOption(json.optInt("id"),
                        json.optString("name", ""),
                        json.optString("img", ""),
                        json.optString("min_deposit", ""),
                        json.optString("max_deposit", ""),
                        json.optString("min_withdrawal", ""),
                        json.optString("max_withdrawal", ""),
                        json.optString("prefix", "")));
            }
        } catch (Exception ignored) {
        }

        // ArrayAdapter shows each SelectableOption's toString() in the dropdownTV view of
        // dropdown_item.
        ArrayAdapter<SelectableOption> adapter = new ArrayAdapter<>(fragment.binding.rootLayout.getContext(),
                R.layout.dropdown_item,
                R.id.dropdownTV,
                fragment.banks);
        fragment.binding.bankNameSpinner.setAdapter(adapter);

        // Attached after the adapter. When the list is not empty, the Spinner reports its initial
        // selection here, so selectedBankCode takes the first bank's code without a tap.
        fragment.binding.bankNameSpinner.setOnItemSelectedListener(new BankSelectedListener(fragment));
    }

}
