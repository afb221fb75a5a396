/*
 * Builds a deposit form from fragment arguments: a JSON list of payment methods, each carrying a
 * banks array and a comma-separated list of quick amounts, plus an optional JSON list of
 * promotions. inflateContent looks up every required view, builds the binding, then either hands
 * off to a maintenance screen or shows the form with the first method chosen by default. Taps on a
 * method, a bank tile or a quick amount come back through the listener callbacks, which rebuild or
 * update the lists and selection indices kept in fields. A text watcher keeps the amount field and
 * the quick amount flags in step. The host and the activity are cast to DepositActivity, so both
 * must be one.
 */
package app.deposit.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSettings;
import app.core.AppUtils;
import app.core.BaseFragment;
import app.account.login.config.ConfigParser;
import app.core.api.DepositRequest;
import app.core.databinding.FragmentProviderBinding;
import app.core.filter.DepositFilter;
import app.core.filter.DepositFilterAdapter;
import app.core.maintenance.MaintenanceFragment;

import com.live.raja.baji.R;
import com.ixvevel.lg.Deposit.DepositActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapters call back into this fragment through the three implemented listener interfaces, so
 * onItemClick and onProviderSelected run on the main thread after inflateContent has filled the
 * lists they index.
 */
public class DepositProviderFragment extends BaseFragment implements BankAdapter.OnBankClickListener, DepositFilterAdapter.OnFilterClickListener, AmountRangeAdapter.OnAmountClickListener {
    /**
     * Set once at construction; onActivityResult casts it to DepositActivity, so passing any other
     * DepositResultListener fails there with a ClassCastException.
     */
    public final DepositRequest.DepositResultListener host;
    /**
     * Read only in inflateContent: when true the form is hidden and a MaintenanceFragment is
     * shown, carrying maintenanceMessage under the key "maintenance_msg".
     */
    public final boolean inMaintenance;
    public final String maintenanceMessage;
    public boolean resumePending = false;
    public FragmentProviderBinding binding;
    /**
     * onProviderSelected indexes this list and paymentMethods with the same position, so the two
     * must stay in the same order and length.
     */
    public ArrayList<DepositFilter> banks;
    public ArrayList<PaymentOption> promotions;
    /**
     * One ExportData per object entry of the payment methods array: fileName takes the "code"
     * value, owner the "amount_range" text and items the "banks" array.
     */
    public ArrayList<ExportData> paymentMethods;
    /**
     * Rebuilt from the selected method's amount list on every method change; the selected flag on
     * each entry is what the text watcher and onItemClick toggle.
     */
    public ArrayList<AmountItem> quickAmounts;
    /**
     * Parsed from the selected method's banks; its element 0 supplies the default bank code, bank
     * id, promo rate and the min/max hint of the amount field.
     */
    public ArrayList<BankItem> amountRanges;
    public BankAdapter amountAdapter;
    public AmountRangeAdapter quickAmountAdapter;
    public boolean hasActiveCards = false;
    /**
     * The bank fields fall back to "" (and selectedBankId to 0) whenever the selected method has
     * no banks, so readers never see values left over from an earlier method.
     */
    public String selectedBankCode, providerCode, selectedMethodCode, selectedPromotionCode, bankPromoRate;
    /**
     * Starts at 0 to match the first method, which inflateContent selects by default;
     * onProviderSelected clears the flag at this index before moving it.
     */
    public int selectedMethodIndex = 0;
    public int selectedBankIndex = 0;
    /**
     * onItemClick clears the flag at this index before setting the new one, so it must stay below
     * quickAmounts.size(); onProviderSelected resets it to 0 whenever the list is rebuilt.
     */
    public int selectedQuickAmountIndex = 0;
    public int selectedBankId = 0;
    /**
     * Stays null if the country data cannot be read or parsed; the phone prefix code checks for
     * that before use.
     */
    public ConfigParser accountInfo;

    /**
     * Only the listener and maintenance state come through here; the payment data must be supplied
     * with setArguments, because inflateContent reads getArguments() without a null check.
     */
    public DepositProviderFragment(DepositRequest.DepositResultListener hostActivity, boolean inMaintenance, String maintenanceMessage) {
        this.host = hostActivity;
        this.inMaintenance = inMaintenance;
        this.maintenanceMessage = maintenanceMessage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK reports a finished deposit to the host; any other
        // code or result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ((DepositActivity) host).onDepositCompleted();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumePending) {
            resumePending = false;
        }
    }

    /**
     * Builds the error naming the missing view by its full resource name, in the Android form
     * package:id/name, for example ending in ":id/submitBtn".
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the root must be a ConstraintLayout for the cast further down.
        View v = inflater.inflate(R.layout.fragment_provider, container, false);

        // Every view of the layout is required; the first missing one is reported by its resource name.
        TextView pmSelection = v.findViewById(R.id.PMSelection);
        if (pmSelection == null) throw missingView(v, R.id.PMSelection);
        LinearLayout pmTitleLayout = v.findViewById(R.id.PMTitleLayout);
        if (pmTitleLayout == null) throw missingView(v, R.id.PMTitleLayout);
        RecyclerView amountRecyclerView = v.findViewById(R.id.amountRecyclerView);
        if (amountRecyclerView == null) throw missingView(v, R.id.amountRecyclerView);
        ImageView bankCardIV = v.findViewById(R.id.bankCardIV);
        if (bankCardIV == null) throw missingView(v, R.id.bankCardIV);
        RecyclerView bankRecyclerView = v.findViewById(R.id.bankRecyclerView);
        if (bankRecyclerView == null) throw missingView(v, R.id.bankRecyclerView);
        Guideline guideline1 = v.findViewById(R.id.guideline1);
        if (guideline1 == null) throw missingView(v, R.id.guideline1);
        Guideline guideline2 = v.findViewById(R.id.guideline2);
        if (guideline2 == null) throw missingView(v, R.id.guideline2);
        Guideline guideline3 = v.findViewById(R.id.guideline3);
        if (guideline3 == null) throw missingView(v, R.id.guideline3);
        LinearLayout layout1 = v.findViewById(R.id.layout1);
        if (layout1 == null) throw missingView(v, R.id.layout1);
        LinearLayout layout2 = v.findViewById(R.id.layout2);
        if (layout2 == null) throw missingView(v, R.id.layout2);
        LinearLayout layout3 = v.findViewById(R.id.layout3);
        if (layout3 == null) throw missingView(v, R.id.layout3);
        LinearLayout layout4 = v.findViewById(R.id.layout4);
        if (layout4 == null) throw missingView(v, R.id.layout4);
        ConstraintLayout noBankCardLayout = v.findViewById(R.id.noBankCardLayout);
        if (noBankCardLayout == null) throw missingView(v, R.id.noBankCardLayout);
        TextView phoneCountryPrefix = v.findViewById(R.id.phone_country_prefix);
        if (phoneCountryPrefix == null) throw missingView(v, R.id.phone_country_prefix);
        EditText phoneNumberEdit = v.findViewById(R.id.phoneNumberEdit);
        if (phoneNumberEdit == null) throw missingView(v, R.id.phoneNumberEdit);
        LinearLayout phoneNumberLayout = v.findViewById(R.id.phoneNumberLayout);
        if (phoneNumberLayout == null) throw missingView(v, R.id.phoneNumberLayout);
        TextView phoneNumberTV = v.findViewById(R.id.phoneNumberTV);
        if (phoneNumberTV == null) throw missingView(v, R.id.phoneNumberTV);
        ImageView promoDetailsIcon = v.findViewById(R.id.promoDetailsIcon);
        if (promoDetailsIcon == null) throw missingView(v, R.id.promoDetailsIcon);
        LinearLayout promoDetailsLayout = v.findViewById(R.id.promoDetailsLayout);
        if (promoDetailsLayout == null) throw missingView(v, R.id.promoDetailsLayout);
        TextView promoDetailsTV = v.findViewById(R.id.promoDetailsTV);
        if (promoDetailsTV == null) throw missingView(v, R.id.promoDetailsTV);
        ConstraintLayout providerLayout = v.findViewById(R.id.providerLayout);
        if (providerLayout == null) throw missingView(v, R.id.providerLayout);
        EditText reloadAmountET = v.findViewById(R.id.reloadAmountET);
        if (reloadAmountET == null) throw missingView(v, R.id.reloadAmountET);
        TextView reloadAmountTV = v.findViewById(R.id.reloadAmountTV);
        if (reloadAmountTV == null) throw missingView(v, R.id.reloadAmountTV);
        ConstraintLayout reloadDetailFormLayout = v.findViewById(R.id.reloadDetailFormLayout);
        if (reloadDetailFormLayout == null) throw missingView(v, R.id.reloadDetailFormLayout);
        LinearLayout reloadDetailTitleLayout = v.findViewById(R.id.reloadDetailTitleLayout);
        if (reloadDetailTitleLayout == null) throw missingView(v, R.id.reloadDetailTitleLayout);
        EditText reloadPinET = v.findViewById(R.id.reloadPinET);
        if (reloadPinET == null) throw missingView(v, R.id.reloadPinET);
        TextView reloadPinTV = v.findViewById(R.id.reloadPinTV);
        if (reloadPinTV == null) throw missingView(v, R.id.reloadPinTV);
        ImageView reloadPromotionDropdownIV = v.findViewById(R.id.reloadPromotionDropdownIV);
        if (reloadPromotionDropdownIV == null) throw missingView(v, R.id.reloadPromotionDropdownIV);
        Spinner reloadPromotionSpinner = v.findViewById(R.id.reloadPromotionSpinner);
        if (reloadPromotionSpinner == null) throw missingView(v, R.id.reloadPromotionSpinner);
        TextView reloadPromotionTV = v.findViewById(R.id.reloadPromotionTV);
        if (reloadPromotionTV == null) throw missingView(v, R.id.reloadPromotionTV);
        ImageView submitBtn = v.findViewById(R.id.submitBtn);
        if (submitBtn == null) throw missingView(v, R.id.submitBtn);
        TextView textView1 = v.findViewById(R.id.textView1);
        if (textView1 == null) throw missingView(v, R.id.textView1);
        TextView textView2 = v.findViewById(R.id.textView2);
        if (textView2 == null) throw missingView(v, R.id.textView2);
        TextView textView3 = v.findViewById(R.id.textView3);
        if (textView3 == null) throw missingView(v, R.id.textView3);
        TextView textView4 = v.findViewById(R.id.textView4);
        if (textView4 == null) throw missingView(v, R.id.textView4);
        TextView textView5 = v.findViewById(R.id.textView5);
        if (textView5 == null) throw missingView(v, R.id.textView5);
        RecyclerView topMenuLV = v.findViewById(R.id.topMenuLV);
        if (topMenuLV == null) throw missingView(v, R.id.topMenuLV);

        // Fails with a ClassCastException if the layout's root element is changed to anything
        // other than a ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) v;
        binding = new FragmentProviderBinding(rootLayout, pmSelection, pmTitleLayout, amountRecyclerView,
                bankCardIV, bankRecyclerView, guideline1, guideline2,
                guideline3, layout1, layout2, layout3,
                layout4, noBankCardLayout, phoneCountryPrefix, phoneNumberEdit, phoneNumberLayout,
                phoneNumberTV, promoDetailsIcon, promoDetailsLayout, promoDetailsTV, providerLayout,
                reloadAmountET, reloadAmountTV, reloadDetailFormLayout, reloadDetailTitleLayout, reloadPinET,
                reloadPinTV, reloadPromotionDropdownIV, reloadPromotionSpinner, reloadPromotionTV, submitBtn,
                textView1, textView2, textView3, textView4, textView5,
                topMenuLV, rootLayout);

        // Loaded once here and handed to the promo details click listener, which plays it on tap.
        Animation clickAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        // Missing keys fall back to "" or false, but an empty string is not valid JSON, so a
        // missing "payment_methods" makes the parse below fail.
        String methodsData = getArguments().getString("payment_methods", "");
        hasActiveCards = getArguments().getBoolean("has_active_cards", false);
        String promotionsData = getArguments().getString("promotions", "");
        providerCode = getArguments().getString("provider_code", "");

        // Any exception while reading or parsing the country data is only logged, leaving
        // accountInfo as it was (null on the first build).
        try {
            String countryData = AppSettings.getInstance().getCountryObject(getContext());
            JSONObject root = new JSONObject(countryData);
            accountInfo = ConfigParser.parse(root, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both arrays start empty so a parse failure leaves usable empty arrays. Both are parsed
        // in one try, so if the methods text fails, the promotions text is never parsed and
        // promotions stay empty too.
        JSONArray paymentMethodsArray = new JSONArray();
        JSONArray promotionsArray = new JSONArray();
        try {
            paymentMethodsArray = new JSONArray(methodsData);
            promotionsArray = new JSONArray(promotionsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hides the loading indicator and the form and shows the maintenance screen instead,
        // passing the stored message to it.
        if (inMaintenance) {
            ((DepositActivity) getActivity()).showLoading(false);
            binding.mainLayout.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("maintenance_msg", maintenanceMessage);
            Fragment maintenance = new MaintenanceFragment();
            maintenance.setArguments(bundle);
            ((DepositActivity) getActivity()).showFragment(maintenance);
        } else {
            ((DepositActivity) getActivity()).showLoading(false);
            if (inMaintenance) {
                binding.mainLayout.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("maintenance_msg", maintenanceMessage);
                Fragment maintenance = new MaintenanceFragment();
                maintenance.setArguments(bundle);
                ((DepositActivity) getActivity()).showFragment(maintenance);
            } else {
            binding.mainLayout.setVisibility(View.VISIBLE);
                // "bypass_dep" true forces the provider form on whatever the card state; otherwise
                // hasActiveCards picks between the form with its method menu and the no-card
                // layout.
                if (!getArguments().getBoolean("bypass_dep")) {
                    if (hasActiveCards) {
                        binding.noBankCardLayout.setVisibility(View.GONE);
                        binding.providerLayout.setVisibility(View.VISIBLE);
                        binding.topMenuLV.setVisibility(View.VISIBLE);
                    } else {
                        binding.noBankCardLayout.setVisibility(View.VISIBLE);
                        binding.providerLayout.setVisibility(View.GONE);
                        binding.topMenuLV.setVisibility(View.GONE);
                    }
                } else {
                    binding.noBankCardLayout.setVisibility(View.GONE);
                    binding.providerLayout.setVisibility(View.VISIBLE);
                    binding.topMenuLV.setVisibility(View.VISIBLE);

                }

            // Entries that are not JSON objects are skipped, so methodList can end up shorter than
            // the array.
            ArrayList<ExportData> methodList = new ArrayList<>(paymentMethodsArray.length());
            for (int i = 0; i < paymentMethodsArray.length(); i++) {
                JSONObject m = paymentMethodsArray.optJSONObject(i);
                if (m == null) continue;
                ExportData dt = new ExportData();
                dt.fileName = m.optString("code", "");
                m.optString("name", "");
                // A missing "amount_range" gives owner "", which splits to a single empty code
                // that the loop below drops, leaving no quick amounts.
                if (AppUtils.OptStringOrNull(m, "amount_range") == null) {
                    dt.owner = "";
                } else {
                    dt.owner = AppUtils.OptStringOrNull(m, "amount_range");
                }
                // A missing banks list stays the empty one ExportData starts with.
                if (m.optJSONArray("banks") != null) dt.items = m.optJSONArray("banks");

                methodList.add((dt));
            }

            paymentMethods = methodList;
            // The method menu adapter is created only while none is attached, so banks is parsed
            // from the raw array just once per view.
            if(binding.topMenuLV.getAdapter() == null){
            banks = DepositFilter.parseList(paymentMethodsArray);

            binding.topMenuLV.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
                DepositFilterAdapter DepositFilterAdapter = new DepositFilterAdapter(binding.rootView.getContext(), banks, this);
                binding.topMenuLV.setAdapter(DepositFilterAdapter);
            }
            // An empty or unparsable "payment_methods" gives an empty method, with no banks and no
            // quick amounts; an empty bank list clears the range values, as onProviderSelected does.
            ExportData firstMethod = paymentMethods.isEmpty() ? new ExportData() : paymentMethods.get(0);
            // With an empty method list the placeholder ExportData supplies fileName and items, so
            // nothing here is indexed out of range.
            selectedMethodCode = firstMethod.fileName;
            amountRanges = BankItem.parseList(firstMethod.items);

            amountAdapter = new BankAdapter(getContext(), amountRanges, this);
            binding.bankRecyclerView.setAdapter(amountAdapter);
            binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The first bank becomes the default selection, matching selectedBankIndex 0.
            if (!amountRanges.isEmpty()) {
                selectedBankCode = amountRanges.get(0).bankCode;
                selectedBankId = amountRanges.get(0).bankId;
                bankPromoRate = amountRanges.get(0).promoRate;
            } else {
                selectedBankCode = "";
                selectedBankId = 0;
                bankPromoRate = "";
            }

            // For example "100,500,1000" splits into three quick amounts and "" into one empty
            // code that is dropped; unlike onProviderSelected, none starts selected here.
            String[] amountCodes = firstMethod.owner.split(",");
            quickAmounts = new ArrayList<>();
            for (String code : amountCodes) {
                if (!code.isEmpty()) quickAmounts.add(new AmountItem(code, false));
            }


            if (!quickAmounts.isEmpty()) {
                binding.amountRecyclerView.setVisibility(View.VISIBLE);
                // The adapter receives bankPromoRate, so it must already hold the first bank's
                // rate set above.
                quickAmountAdapter = new AmountRangeAdapter(getContext(), quickAmounts, this,bankPromoRate);
                binding.amountRecyclerView.setAdapter(quickAmountAdapter);
                binding.amountRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            } else binding.amountRecyclerView.setVisibility(View.INVISIBLE);

            // Shows the first bank's limits, for example the min text, "100 - ", the max text,
            // then "5000"; with no banks the layout's own hint remains.
            if (!amountRanges.isEmpty())
                binding.reloadAmountET.setHint(getContext().getResources().getString(R.string.min) + amountRanges.get(0).minAmount + " - " + getContext().getResources().getString(R.string.max) + amountRanges.get(0).maxAmount);

            // The method code picks which input blocks show; any other code leaves their
            // visibility as the layout defines it.
            switch (firstMethod.fileName) {
                case "ewallet":
                    binding.pmSelection.setText(R.string.select_ewallet);
                    binding.amountLayout.setVisibility(View.VISIBLE);
                    binding.quickAmountLayout.setVisibility(View.VISIBLE);
                    binding.pinLayout.setVisibility(View.GONE);
                    break;
                case "bank":
                    binding.pmSelection.setText(R.string.select_bank);
                    binding.amountLayout.setVisibility(View.VISIBLE);
                    binding.quickAmountLayout.setVisibility(View.VISIBLE);
                    binding.pinLayout.setVisibility(View.GONE);
                    break;
                case "reload_pin":
                    binding.pmSelection.setText(R.string.select_pin);
                    binding.amountLayout.setVisibility(View.GONE);
                    binding.quickAmountLayout.setVisibility(View.GONE);
                    binding.pinLayout.setVisibility(View.VISIBLE);
                    // A PIN reload has no typed amount, so the min/max hint set above is cleared.
                    binding.reloadAmountET.setHint("");
                    break;
            }

            // Always reset here so onProviderSelected can test it for emptiness even when no
            // promotions arrived.
            promotions = new ArrayList<>();

            try {

                // The spinner gets an adapter only when promotions exist; an entry that is not an
                // object makes getJSONObject throw, which is rethrown unchecked.
                if (promotionsArray.length() > 0) {
                    for (int i = 0; i < promotionsArray.length(); i++) {
                        JSONObject dat = promotionsArray.getJSONObject(i);
                        promotions.add(new PaymentOption(dat.optString("name", ""), dat.optString("promo_code", ""), dat.optJSONObject("tnc")));
                    }

                    // Add a custom layout for the Spinner
                    ArrayAdapter<PaymentOption> arrayAdapter = new ArrayAdapter<>(binding.rootView.getContext(), R.layout.dropdown_item, R.id.dropdownTV, promotions);
                    // The dropdown rows use the same item layout as the closed spinner.
                    arrayAdapter.setDropDownViewResource(R.layout.dropdown_item);

                    // Set the adapter to the Spinner
                    binding.reloadPromotionSpinner.setAdapter(arrayAdapter);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        }

        // These listeners are attached on every path, including the maintenance one.
        binding.reloadPromotionDropdownIV.setOnClickListener(new PromotionDropdownClickListener(this));
        binding.submitBtn.setOnClickListener(new SubmitClickListener(this));
        binding.promoDetailsIcon.setOnClickListener(new PromoDetailsClickListener(this, clickAnimation));
        binding.textView4.setOnClickListener(new LabelClickListener(this));
        binding.bankCardIV.setOnClickListener(new BankCardClickListener(this));
        binding.reloadAmountET.addTextChangedListener(new TextWatcher() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                // Compares the whole typed text with each quick amount, so "500" selects the "500"
                // entry while "500.00" selects none; every non-matching entry is set back to
                // unselected.
                for (int i = 0; i < quickAmounts.size(); i++) {
                    String code = quickAmounts.get(i).amount;
                    if (s.toString().equals(code)) {
                        quickAmounts.get(i).selected = true;
                        binding.amountRecyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        quickAmounts.get(i).selected = false;
                        binding.amountRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after focus is cleared.
        binding.reloadAmountET.setOnEditorActionListener((v1, keyCode, event) -> {

            v1.clearFocus();
            return false;
        });
        // Focus changes on the amount field are handled by AmountFocusChangeListener, which gets
        // this fragment to read or update its state.
        binding.reloadAmountET.setOnFocusChangeListener(new AmountFocusChangeListener(this));
        // Only TPAY shows the phone field. Its prefix comes from accountInfo, which stays null if
        // the country data failed to parse above; the prefix is then left empty.
        if(providerCode.equalsIgnoreCase("TPAY")){
            binding.phoneNumberLayout.setVisibility(View.VISIBLE);
            binding.phoneCountryPrefix.setText(getResources().getString(R.string.phone_number_prefix,accountInfo == null ? "" : accountInfo.phonePrefix));
        }else {
            binding.phoneNumberLayout.setVisibility(View.GONE);
        }
        return binding.rootView;
    }

    /**
     * Moves the selection by flags and index, then writes the amount into the field; that setText
     * runs the text watcher, which rechecks every flag against the new text.
     */
    @Override
    public void onItemClick(AmountItem item, int position) {
        // For example, with index 0 selected and a tap at 2, entry 0 is unselected, entry 2
        // selected and its amount, say "1000", placed in the field.
        int lastPosition = selectedQuickAmountIndex;
        selectedQuickAmountIndex = position;
        quickAmounts.get(lastPosition).selected = false;
        quickAmounts.get(position).selected = true;
        binding.reloadAmountET.setText(quickAmounts.get(position).amount);
    }

    /**
     * position indexes both banks and paymentMethods, so a menu built from a different method list
     * would select the wrong method or go out of range.
     */
    @Override
    public void onProviderSelected(DepositFilter provider, int position) {
        int lastPosition = selectedMethodIndex;
        selectedMethodIndex = position;
        banks.get(lastPosition).selected = false;
        banks.get(selectedMethodIndex).selected = true;


        // A new method brings new bank and amount lists, so both selections go back to their first
        // entries.
        selectedBankIndex = 0;
        selectedQuickAmountIndex = 0;


        ExportData selectedMethod = paymentMethods.get(position);
        selectedMethodCode = selectedMethod.fileName;
        // The bank adapter is replaced rather than updated, since amountRanges is a new list
        // object.
        amountRanges = BankItem.parseList(selectedMethod.items);

        amountAdapter = new BankAdapter(getContext(), amountRanges, this);
        binding.bankRecyclerView.setAdapter(amountAdapter);

        binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Splits the method's amount list, for example "100,500" into two codes.
        String[] amountCodes = selectedMethod.owner.split(",");
        quickAmounts = new ArrayList<>();
        // With no banks the hint and bank fields are cleared so values from the previous method
        // don't linger.
        if (!amountRanges.isEmpty()) {
            binding.reloadAmountET.setHint(getContext().getResources().getString(R.string.min) + amountRanges.get(0).minAmount + " - " + getContext().getResources().getString(R.string.max) + amountRanges.get(0).maxAmount);
            selectedBankCode = amountRanges.get(0).bankCode;
            selectedBankId = amountRanges.get(0).bankId;
            bankPromoRate = amountRanges.get(0).promoRate;
        }else{
            binding.reloadAmountET.setHint("");
            selectedBankCode = "";
            selectedBankId = 0;
            bankPromoRate = "";
        }
        // Only an entry taken from index 0 starts selected; with ",100" the empty first code is
        // dropped and "100" starts unselected.
        for (int j = 0; j < amountCodes.length; j++) {
            if (!amountCodes[j].isEmpty()){ if (j == 0) quickAmounts.add(new AmountItem(amountCodes[j], true));
            else quickAmounts.add(new AmountItem(amountCodes[j], false));}

        }

        // bankPromoRate must be updated above before the adapter is built, because the adapter
        // receives it here.
        if (!quickAmounts.isEmpty()) {
            binding.amountRecyclerView.setVisibility(View.VISIBLE);
            // bankPromoRate must be updated above before the adapter is built, because the adapter
            // receives it here.
            quickAmountAdapter = new AmountRangeAdapter(getContext(), quickAmounts, this,bankPromoRate);
            binding.amountRecyclerView.setAdapter(quickAmountAdapter);

            binding.amountRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }else binding.amountRecyclerView.setVisibility(View.INVISIBLE);

        // Same layout choice as in inflateContent, keyed on the new method's code.
        switch (selectedMethod.fileName) {
            case "ewallet":
                binding.pmSelection.setText(R.string.select_ewallet);
                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.quickAmountLayout.setVisibility(View.VISIBLE);
                binding.pinLayout.setVisibility(View.GONE);
                break;
            case "bank":
                binding.pmSelection.setText(R.string.select_bank);
                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.quickAmountLayout.setVisibility(View.VISIBLE);
                binding.pinLayout.setVisibility(View.GONE);
                break;
            case "reload_pin":
                binding.pmSelection.setText(R.string.select_pin);
                binding.amountLayout.setVisibility(View.GONE);
                binding.quickAmountLayout.setVisibility(View.GONE);
                binding.pinLayout.setVisibility(View.VISIBLE);
                binding.reloadAmountET.setHint("");
                break;
        }
        // Clearing the field runs the text watcher, which sets selected false on every quick
        // amount, since no non-empty amount equals the empty text.
        binding.reloadAmountET.setText("");

        // Puts the spinner back on the first promotion when any exist, so every method change
        // starts from the same promotion.
        if (!promotions.isEmpty())
            binding.reloadPromotionSpinner.setSelection(0);

    }
}
