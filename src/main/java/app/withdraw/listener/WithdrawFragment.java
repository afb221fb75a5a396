/*
 * Withdraw screen fragment. inflateContent builds the view binding, checking each required view,
 * and starts loadWithdrawPage as soon as the binding exists; onViewCreated wires the click
 * listeners. loadWithdrawPage fetches pending withdraw data and bindWalletData writes it into
 * shared fields: bank cards, the selected card with its min and max limits, the amount hint and
 * the wallet balance. onCardSelected moves the selection and limits, the submit listener reads
 * them, and SubmitWithdrawCallback reloads the page after a successful submission. Host actions
 * from the verify dialog cast host to WithdrawActivity.
 */
package app.withdraw.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSettings;
import app.core.AppUtils;
import app.core.BaseFragment;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.wallet.ui.BankAccount;
import app.wallet.ui.BankCardAdapter;
import app.core.databinding.FragmentWithdrawBinding;
import app.account.login.config.ConfigParser;
import app.main.core.dialog.verify.UserVerifyDialog;
import app.core.ui.LoadingDialog;

import com.live.raja.baji.R;
import com.ixvevel.lg.CustomerService.CustomerServiceActivity;
import com.ixvevel.lg.Customs.CustomEditText;
import com.ixvevel.lg.Withdraw.WithdrawActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import app.crash.CrashReporter;

public class WithdrawFragment extends BaseFragment implements BankCardAdapter.OnCardSelectedListener, UserVerifyDialog.UserVerifyListener {
    public static final int DEFAULT_CODE = 0;

    public WithdrawHost host;
    /**
     * Assigned in inflateContent; every method and listener here reaches views through it, so none
     * of them may run before inflateContent.
     */
    public FragmentWithdrawBinding binding;
    /**
     * Handed to UserVerifyDialog when a page load reports an unverified user; null when the
     * no-argument constructor was used.
     */
    public ConfigParser selectedCountry;

    /**
     * Raw "user_bank_cards" array from the latest load, or null when that reply lacked it or held
     * a non-array there.
     */
    public JSONArray userBankCards;
    /**
     * Rebuilt from userBankCards on each load that has cards; the adapter is given this same list,
     * so onCardSelected's positions index both.
     */
    public ArrayList<BankAccount> bankCards;
    /**
     * Created on the first load that has cards and reused afterwards, with its items swapped for
     * the new list.
     */
    public BankCardAdapter bankCardAdapter;

    /**
     * Index into bankCards of the highlighted card. A reload resets it to 0, the card parseList
     * marks selected.
     */
    public int selectedIndex = 0;
    /**
     * Card whose id goes into the withdrawal request; set by bindWalletData to the first card and
     * by onCardSelected.
     */
    public BankAccount selectedCard;
    /**
     * Read from "wallet_balance" on each load; optDouble gives NaN when the key is missing.
     */
    public double walletBalance;
    /**
     * Set only by the submit listener, so it stays 0 until a submission gets past the amount
     * checks.
     */
    public double withdrawAmount = 0;
    /**
     * Kept as the card's own strings and placed in the hint unformatted; onCardSelected and
     * bindWalletData both overwrite them.
     */
    public String minAmount = "";
    public String maxAmount = "";

    /**
     * This constructor leaves host and selectedCountry null. openCustomerService and
     * goBack need host to be a WithdrawActivity.
     */
    public WithdrawFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Declares no methods, so the fragment can reach its host's behaviour only by casting host to
     * WithdrawActivity.
     */
    public interface WithdrawHost {
    }

    /**
     * Inflates the layout and looks up each required view in a fixed order, from addBankBtn to
     * withdrawAmountTV. Before each lookup missingId is set to that view's id, so when a lookup
     * returns null the loop of checks stops and the exception below names that first absent view.
     * Only when every view is found is the binding built, the page load started and the root
     * returned.
     */
    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the caller.
        View view = inflater.inflate(R.layout.fragment_withdraw, viewGroup, false);
        // Id of the view reported when a required view is missing
        int missingId = R.id.addBankBtn;
        ImageView addBankBtn = (ImageView) view.findViewById(R.id.addBankBtn);
        if (addBankBtn != null) {
            missingId = R.id.addBankLayout;
            ConstraintLayout addBankLayout = (ConstraintLayout) view.findViewById(R.id.addBankLayout);
            if (addBankLayout != null) {
                missingId = R.id.addIV;
                ImageView addIV = (ImageView) view.findViewById(R.id.addIV);
                if (addIV != null) {
                    missingId = R.id.availWithdrawAmount;
                    TextView availWithdrawAmount = (TextView) view.findViewById(R.id.availWithdrawAmount);
                    if (availWithdrawAmount != null) {
                        missingId = R.id.availWithdrawAmountET;
                        ConstraintLayout availWithdrawAmountET = (ConstraintLayout) view.findViewById(R.id.availWithdrawAmountET);
                        if (availWithdrawAmountET != null) {
                            missingId = R.id.availWithdrawAmountTV;
                            TextView availWithdrawAmountTV = (TextView) view.findViewById(R.id.availWithdrawAmountTV);
                            if (availWithdrawAmountTV != null) {
                                missingId = R.id.bankCardIV;
                                ImageView bankCardIV = (ImageView) view.findViewById(R.id.bankCardIV);
                                if (bankCardIV != null) {
                                    missingId = R.id.bankCardRecyclerView;
                                    RecyclerView bankCardRecyclerView = (RecyclerView) view.findViewById(R.id.bankCardRecyclerView);
                                    if (bankCardRecyclerView != null) {
                                        missingId = R.id.confirmBtn;
                                        ImageView confirmBtn = (ImageView) view.findViewById(R.id.confirmBtn);
                                        if (confirmBtn != null) {
                                            missingId = R.id.descriptionTV;
                                            TextView descriptionTV = (TextView) view.findViewById(R.id.descriptionTV);
                                            if (descriptionTV != null) {
                                                missingId = R.id.guideline1;
                                                Guideline guideline1 = (Guideline) view.findViewById(R.id.guideline1);
                                                if (guideline1 != null) {
                                                    missingId = R.id.guideline2;
                                                    Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
                                                    if (guideline2 != null) {
                                                        missingId = R.id.guideline3;
                                                        Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline3);
                                                        if (guideline3 != null) {
                                                            missingId = R.id.linearLayout;
                                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                                                            if (linearLayout != null) {
                                                                missingId = R.id.noBankCardLayout;
                                                                ConstraintLayout noBankCardLayout = (ConstraintLayout) view.findViewById(R.id.noBankCardLayout);
                                                                if (noBankCardLayout != null) {
                                                                    missingId = R.id.textView1;
                                                                    TextView textView1 = (TextView) view.findViewById(R.id.textView1);
                                                                    if (textView1 != null) {
                                                                        missingId = R.id.textView2;
                                                                        TextView textView2 = (TextView) view.findViewById(R.id.textView2);
                                                                        if (textView2 != null) {
                                                                            missingId = R.id.textView3;
                                                                            TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                                                                            if (textView3 != null) {
                                                                                missingId = R.id.textView4;
                                                                                TextView textView4 = (TextView) view.findViewById(R.id.textView4);
                                                                                if (textView4 != null) {
                                                                                    missingId = R.id.textView5;
                                                                                    TextView textView5 = (TextView) view.findViewById(R.id.textView5);
                                                                                    if (textView5 != null) {
                                                                                        missingId = R.id.titleTV;
                                                                                        TextView titleTV = (TextView) view.findViewById(R.id.titleTV);
                                                                                        if (titleTV != null) {
                                                                                            missingId = R.id.withBankCardLayout;
                                                                                            ConstraintLayout withBankCardLayout = (ConstraintLayout) view.findViewById(R.id.withBankCardLayout);
                                                                                            if (withBankCardLayout != null) {
                                                                                                missingId = R.id.withdrawAmountET;
                                                                                                // The amount field is a CustomEditText so that
                                                                                                // onViewCreated can react to taps on its drawables.
                                                                                                CustomEditText withdrawAmountET = (CustomEditText) view.findViewById(R.id.withdrawAmountET);
                                                                                                if (withdrawAmountET != null) {
                                                                                                    missingId = R.id.withdrawAmountHintTV;
                                                                                                    TextView withdrawAmountHintTV = (TextView) view.findViewById(R.id.withdrawAmountHintTV);
                                                                                                    if (withdrawAmountHintTV != null) {
                                                                                                        missingId = R.id.withdrawAmountTV;
                                                                                                        TextView withdrawAmountTV = (TextView) view.findViewById(R.id.withdrawAmountTV);
                                                                                                        if (withdrawAmountTV != null) {
                                                                                                            // The layout's root must be a ConstraintLayout, or
                                                                                                            // this cast throws ClassCastException.
                                                                                                            binding = new FragmentWithdrawBinding((ConstraintLayout) view, addBankBtn,
                                                                                                                    addBankLayout, addIV, availWithdrawAmount, availWithdrawAmountET,
                                                                                                                    availWithdrawAmountTV, bankCardIV, bankCardRecyclerView, confirmBtn,
                                                                                                                    descriptionTV, guideline1, guideline2, guideline3, linearLayout,
                                                                                                                    noBankCardLayout, textView1, textView2, textView3, textView4,
                                                                                                                    textView5, titleTV, withBankCardLayout, withdrawAmountET,
                                                                                                                    withdrawAmountHintTV, withdrawAmountTV);
                                                                                                            // Runs only after binding is assigned, because the
                                                                                                            // reply handlers write into views through it.
                                                                                                            loadWithdrawPage();
                                                                                                            return binding.getRoot();
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message ends with the full resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new LoadingDialog(requireContext());

        // The add-bank button and the add-bank layout both open personal info without closing this
        // screen.
        binding.addBankBtn.setOnClickListener(new PersonalInfoFragmentClickListener(this));

        binding.addBankLayout.setOnClickListener(new PersonalInfoFragmentAltClickListener(this));

        // Clear the withdraw amount field when its right drawable is tapped
        binding.withdrawAmountET.setDrawableClickListener(new CustomEditText.DrawableClickListener() {
            @Override
            public void onDrawableClick(CustomEditText.DrawableClickListener.DrawableSide target) {
                // Only the right-hand drawable clears the field; taps on any other drawable are
                // ignored.
                if (target == CustomEditText.DrawableClickListener.DrawableSide.RIGHT) {
                    binding.withdrawAmountET.setText("");
                }
            }

        });
        // Submission reads selectedCard and the amount field, so it depends on a completed load
        // with cards.
        binding.confirmBtn.setOnClickListener(new SubmitWithdrawClickListener(this));

    }

    /**
     * Constructor used by the host. host must be a WithdrawActivity because openCustomerService
     * and goBack cast it.
     */
    public WithdrawFragment(WithdrawHost host, ConfigParser selectedCountry) {
        this.host = host;
        this.selectedCountry = selectedCountry;
    }

    /**
     * Shows loading and requests pending withdraw data; both reply paths hide loading first. On
     * success, the "results" object goes to bindWalletData and, when it reports user_verify as
     * false, the verify dialog opens with this fragment as its listener. Called from
     * inflateContent and again when the dialog after a successful submission is dismissed.
     */
    public final void loadWithdrawPage() {
        toggleLoading(true);

        ApiClient.getInstance().getService().getWithdrawPendingData().enqueue(
                new ApiCallback<ResponseBody>(requireContext()) {
                    @Override
                    public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String tr, String cs) {
                        toggleLoading(false);
                        String message;
                        // A null response is treated as no reply at all and gets the data-fail
                        // text; any reply gets the server-error text. The chosen text is passed to
                        // super in place of the incoming cs argument.
                        if (response == null) {
                            message = WithdrawFragment.this.getContext().getResources().getString(R.string.withdraw_page_data_fail);
                        } else {
                            message = WithdrawFragment.this.getContext().getResources().getString(R.string.withdraw_page_data_server_error);
                        }
                        super.handleError(call, t, response, tr, message);
                    }

                    @Override
                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                        toggleLoading(false);
                        try {
                            // If reading or parsing the body fails, the catch shows the status
                            // code and the exception and reports it.
                            JSONObject body = new JSONObject(response.body().string());

                            JSONObject results;
                            // Without "results", or with a non-object value there, nothing is
                            // bound and the screen keeps its earlier state.
                            if (body.has("results")) {
                                results = body.optJSONObject("results");
                                if (results != null) {
                                    bindWalletData(WithdrawFragment.this, results);

                                    // check user verified or not
                                    if (results.has("user_verify") && !results.optBoolean("user_verify", false)) {
                                        new UserVerifyDialog(WithdrawFragment.this.getContext(), selectedCountry, WithdrawFragment.this, "withdraw")
                                                .show();
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // The text is the contact string, a blank line, the status code and
                            // the exception's text.
                            String errMessage = WithdrawFragment.this.getContext().getResources().getString(R.string.contact_cs)
                                    + "\n\n" + response.code() + "\n" + e;
                            AppUtils.getInstance().showMessage(WithdrawFragment.this.getContext(), false, errMessage);
                            CrashReporter.report(e);
                        }
                    }
                }

        );

    }

    /**
     * Copies one "results" object into the fragment: the card list and visible layout, the first
     * card as selection with its limits, the amount hint, a cleared amount field and the formatted
     * wallet balance. It is static and works only through the fragment it is given, which must
     * already have its binding.
     */
    public static void bindWalletData(WithdrawFragment f, JSONObject jsonObject) {
        Objects.requireNonNull(f);

        // optJSONArray gives null when the key is missing or its value is not an array, which
        // leads to the empty-state branch below.
        f.userBankCards = jsonObject.optJSONArray("user_bank_cards");

        // Exactly one of the two layouts is visible: cards when the array has entries, the empty
        // state otherwise (a missing array included).
        if (f.userBankCards != null && f.userBankCards.length() > 0) {
            f.binding.noBankCardLayout.setVisibility(View.GONE);
            f.binding.withBankCardLayout.setVisibility(View.VISIBLE);

            //init recycler view
            f.binding.bankCardRecyclerView.setHasFixedSize(true);
            f.binding.bankCardRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            f.binding.bankCardRecyclerView.setLayoutManager(new LinearLayoutManager(f.getContext()));
            // parse bank cards to `BankAccount`
            f.bankCards = BankAccount.parseList(f.userBankCards, true, true);

            // Get min withdraw & max withdraw
            f.selectedIndex = 0;
            f.selectedCard = f.bankCards.get(f.selectedIndex);
            // The limits come from the first card, the one parseList marks selected.
            f.minAmount = f.selectedCard.minWithdrawal;
            f.maxAmount = f.selectedCard.maxWithdrawal;

            // first bind
            if (f.bankCardAdapter == null) {
                f.bankCardAdapter = new BankCardAdapter(f.getContext(), f.bankCards, f);
                f.binding.bankCardRecyclerView.setAdapter(f.bankCardAdapter);
            }
            // refresh
            else {
                // Swapping in the new list keeps the adapter's rows and bankCards the same list,
                // so positions reported by onCardSelected index both.
                f.bankCardAdapter.items = f.bankCards;
                f.bankCardAdapter.notifyDataSetChanged();
            }

            // bind hint
            try {
                // If the stored user object is not valid JSON, the JSONException is caught below
                // and the hint keeps its previous text.
                JSONObject userInfo = new JSONObject(AppSettings.getInstance().getUserObject(f.requireContext()));
                String currency = userInfo.optString("currency");
                // The hint is the min text, currency, min, " - ", the max text, currency and max,
                // so currency "USD" with limits "100" and "5000" yields the min text then "USD100
                // - " then the max text then "USD5000". onCardSelected builds its hint from the
                // withdraw_notice format instead.
                String hints = f.getContext().getResources().getString(R.string.min) + currency + f.minAmount + " - " +
                        f.getContext().getResources().getString(R.string.max) + currency + f.maxAmount;
                f.binding.withdrawAmountET.setHint(hints);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Only the layouts change on this path; bankCards, selectedCard and the limits keep
            // any values from an earlier load.
            f.binding.noBankCardLayout.setVisibility(View.VISIBLE);
            f.binding.withBankCardLayout.setVisibility(View.GONE);
        }

        // The amount field is emptied on every load, including the reload after a successful
        // submission.
        f.binding.withdrawAmountET.setText("");
        // bind wallet balance
        f.walletBalance = jsonObject.optDouble("wallet_balance");

        // Locale.US fixes the decimal point, so 1234.5 shows as "1234.50"; a missing balance, read
        // as NaN, shows as "NaN".
        f.binding.availWithdrawAmountTV.setText(String.format(Locale.US, "%.2f", f.walletBalance));

    }

    /**
     * Called by BankCardAdapter when a card is picked. It moves the selected flag from the
     * previous index to position, makes card the selected card, and takes that card's min and max
     * limits into the hint.
     */
    @Override
    public void onCardSelected(BankAccount card, int position) {
        // The old index has to be read before selectedIndex is overwritten, or the previous card's
        // flag could not be cleared; moving from 0 to 2, card 0 becomes false and card 2 true.
        int lastSelectedIndex = selectedIndex;

        // save selected index
        selectedIndex = position;

        // change latest index to false, and add selection to clicked view
        bankCards.get(lastSelectedIndex).selected = false;
        bankCards.get(position).selected = true;

        selectedCard = card;

        // Update withdraw amount
        this.minAmount = card.minWithdrawal;
        this.maxAmount = card.maxWithdrawal;
        // Update text hint min withdraw & max withdraw
        JSONObject userInfo;
        // If the stored user object is not valid JSON, the hint stays as it was, although the
        // selection and limits above have already changed.
        try {
            userInfo = new JSONObject(AppSettings.getInstance().getUserObject(requireContext()));
            String currency = userInfo.optString("currency");
            // withdraw_notice takes currency, min, currency and max in that order.
            String hint = String.format(getString(R.string.withdraw_notice), currency, minAmount, currency, maxAmount);
            binding.withdrawAmountET.setHint(hint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument only decides whether customer service opens at all; the extra sent comes from
     * the activity's own selectedCountry, not from countryCode.
     */
    @Override
    public void openCustomerService(String countryCode) {
        // A host that is not a WithdrawActivity throws ClassCastException here, and a null host
        // throws NullPointerException on the next line.
        WithdrawActivity activity = (WithdrawActivity) host;
        Objects.requireNonNull(activity);
        if (countryCode != null && !countryCode.isEmpty()) {
            Intent intent = new Intent(activity, CustomerServiceActivity.class);
            intent.putExtra("selectedCountryCode", activity.selectedCountry.countryCode);
            activity.startActivity(intent);
        }

    }

    /**
     * The back action is delegated to the host, which this cast requires to be a WithdrawActivity.
     */
    @Override
    public void goBack() {
        ((WithdrawActivity) host).onBackPressed();
    }

    /**
     * Dismissing the verify dialog changes nothing on this screen.
     */
    @Override
    public void onDialogDismissed() {
    }


}
