/*
 * Builds the deposit screen from the server's payment channels. loadChannels fetches them with the
 * locale and country code, adds one tab per channel and opens the first; showChannel packs the
 * tapped channel's data into arguments for a bank, crypto or provider fragment. showHistory
 * fetches the tickets and swaps the fragment container for the history list, and showFragment
 * swaps back. channels and hasActiveCards are filled by the load and read on every tab tap. The
 * screen finishes with RESULT_OK from onDepositCompleted, or with resultCode from
 * onDepositDialogDismissed.
 */
package com.ixvevel.lg.Deposit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AppSettings;
import app.core.AppUtils;
import app.core.BaseActivity;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.core.api.DepositRequest;
import app.core.filter.DepositFilter;
import app.deposit.bank.BankDepositFragment;
import app.deposit.history.DepositHistoryAdapter;
import app.deposit.history.DepositHistoryItem;
import app.deposit.listener.CryptoPayFragment;
import app.deposit.ui.DepositProviderFragment;

import com.live.raja.baji.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The deposit screen: one tab per payment channel from the server, the channel's deposit page
 * (provider, bank or crypto) and the history of the user's deposit tickets. The result handed back
 * to the caller is RESULT_OK once a deposit went through.
 */
public class DepositActivity extends BaseActivity implements DepositRequest.DepositResultListener {
    /**
     * Read by onDepositDialogDismissed. This class never assigns it after this initializer, so it
     * stays RESULT_CANCELED unless it is set from outside (the field is public).
     */
    public int resultCode = RESULT_CANCELED;
    /**
     * Replaced by the channels array of the loadChannels response; showChannel indexes into it by
     * tab position.
     */
    public JSONArray channels = new JSONArray();
    /**
     * Copied into every channel fragment's arguments as has_active_cards.
     */
    public boolean hasActiveCards = false;
    public LinearLayout channelTabs;
    public ListView historyList;
    /**
     * Shown alternately with historyList: showFragment makes this container visible, and a
     * successful showHistory makes the list visible.
     */
    public View fragmentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        channelTabs = findViewById(R.id.channelTabs);
        historyList = findViewById(R.id.historyList);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        // The history tab works while channels are still loading; its request runs independently
        // of the channel request.
        findViewById(R.id.historyTab).setOnClickListener(v -> showHistory());
        loadChannels();
    }

    /** GET the payment channels for the app's locale and country, then shows the first one. */
    public void loadChannels() {
        showLoading(true);
        // Starts as an empty string, so if the stored country JSON fails to parse, the request
        // still goes out with an empty country code.
        String country = "";
        try {
            country = new JSONObject(AppSettings.getInstance().getCountryObject(this)).optString("code", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().getService().getPaymentChannels(AppUtils.getInstance().getLocale(this), country).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                showLoading(false);
                try {
                    // getJSONObject throws if results is missing, which lands in the catch that
                    // shows the exception text as a message.
                    JSONObject results = new JSONObject(response.body().string()).getJSONObject("results");
                    // If the key is absent, optJSONArray gives null, channels.length() below
                    // throws, and the catch reports it.
                    channels = results.optJSONArray("channels");
                    hasActiveCards = results.optBoolean("has_active_cards", false);
                    for (int i = 0; i < channels.length(); i++) {
                        // A per-iteration copy of i for the lambda, so each tab opens its own
                        // position.
                        int index = i;
                        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.list_item_deposit_filter, channelTabs, false);
                        tab.setText(channels.getJSONObject(i).optString("name", ""));
                        tab.setOnClickListener(v -> showChannel(index));
                        // Inserting at index puts tab i at child position i, which the highlight
                        // loop in showChannel relies on.
                        channelTabs.addView(tab, index);
                    }
                    // With zero channels no page opens and the container stays as the layout left
                    // it.
                    if (channels.length() > 0) showChannel(0);
                } catch (Exception e) {
                    AppUtils.getInstance().showMessage(DepositActivity.this, false, String.valueOf(e));
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable throwable, Response<ResponseBody> response, String title, String message) {
                showLoading(false);
                super.handleError(call, throwable, response, title, message);
            }
        });
    }

    /** The deposit page of the channel at that index: bank, crypto or a provider's. */
    public void showChannel(int index) {
        JSONObject channel = channels.optJSONObject(index);
        // Highlights only the tapped tab. For example, with three tabs and index 1, child 1 gets
        // the green rounded background and children 0 and 2 the clear color.
        for (int i = 0; i < channelTabs.getChildCount(); i++) {
            channelTabs.getChildAt(i).setBackgroundResource(i == index ? R.drawable.light_green_rounded_corner_bg : R.color.colorClear);
        }
        Bundle args = new Bundle();
        // String.valueOf turns the array into JSON text, or into the text "null" when the key is
        // missing; the fragments receive strings, not arrays.
        args.putString("payment_methods", String.valueOf(channel.optJSONArray("payment_methods")));
        args.putString("promotions", String.valueOf(channel.optJSONArray("promotions")));
        args.putString("provider_code", channel.optString("code", ""));
        args.putBoolean("has_active_cards", hasActiveCards);
        args.putBoolean("bypass_dep", channel.optBoolean("bypass_dep", false));
        // A missing type defaults to an empty string and so falls through to the provider
        // fragment.
        String type = channel.optString("type", "");
        // "bank" and "crypto" pick their own fragments; any other type gets the provider fragment,
        // the only one given the maintenance flag and message.
        Fragment fragment = type.equals("bank") ? new BankDepositFragment(this) : type.equals("crypto") ? new CryptoPayFragment(this)
                : new DepositProviderFragment(this, channel.optBoolean("maintenance", false), channel.optString("maintenance_msg", ""));
        // The arguments are attached before the transaction, so the fragment has them once it is
        // created.
        fragment.setArguments(args);
        showFragment(fragment);
    }

    public void showFragment(Fragment fragment) {
        historyList.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        // replace drops the previously shown channel page, and commit schedules the change rather
        // than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /**
     * Both requests go through this wrapper to show and hide the base class loading overlay.
     */
    public void showLoading(boolean loading) {
        toggleLoading(loading);
    }

    /** GET the user's deposit tickets and list them in place of the deposit page. */
    public void showHistory() {
        showLoading(true);
        ApiClient.getInstance().getService().getByType("dt", "", "").enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                showLoading(false);
                try {
                    // results must be a JSON array here; getJSONArray throws otherwise, and the
                    // catch shows the error text.
                    JSONArray rows = new JSONObject(response.body().string()).getJSONArray("results");
                    ArrayList<DepositHistoryItem> items = new ArrayList<>();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        DepositHistoryItem item = new DepositHistoryItem();
                        // optString without a fallback gives an empty string for a missing field,
                        // so a row with gaps still becomes an item.
                        item.date = row.optString("date");
                        item.referenceNo = row.optString("reference_no");
                        item.paymentMethod = row.optString("payment_method");
                        item.currency = row.optString("currency");
                        item.amount = row.optString("amount");
                        item.status = row.optString("status");
                        item.remark = row.optString("remark");
                        items.add(item);
                    }
                    DepositFilter filter = new DepositFilter();
                    filter.type = 1;
                    historyList.setAdapter(new DepositHistoryAdapter(DepositActivity.this, items, filter));
                    // The views are swapped only after the adapter is set, so a parse failure
                    // leaves the current channel page visible.
                    fragmentContainer.setVisibility(View.GONE);
                    historyList.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    AppUtils.getInstance().showMessage(DepositActivity.this, false, String.valueOf(e));
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable throwable, Response<ResponseBody> response, String title, String message) {
                showLoading(false);
                super.handleError(call, throwable, response, title, message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /** A provider's payment page came back done: the deposit went through. */
    public void onDepositCompleted() {
        // Sets RESULT_OK directly, without reading resultCode.
        setResult(RESULT_OK);
        finish();
    }

    /** The deposit's message dialog was closed: hands the result (RESULT_OK after a success) back. */
    public void onDepositDialogDismissed() {
        setResult(resultCode);
        finish();
    }
}
