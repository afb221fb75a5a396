/*
 * Shows the rebate and affiliate amounts the user can collect, and wires the collect, clear and
 * close controls. onCreate builds the binding by hand from findViewById lookups, attaches a
 * listener to five of its views, each given this activity, and then calls loadFunds. loadFunds
 * fetches both amounts into two text views. onSuccess empties both inputs and reloads the amounts.
 */
package com.ixvevel.lg.Funds;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.BaseActivity;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.core.databinding.ActivityFundsBinding;
import app.crash.CrashReporter;
import app.funds.listeners.BackClickListener;
import app.funds.listeners.ClearInputClickListener;
import app.funds.listeners.ClearAffiliateClickListener;
import app.funds.listeners.SubmitAmountClickListener;
import app.funds.listeners.SubmitAffiliateClickListener;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The funds screen: the rebate and affiliate amounts the user can collect, each with its amount
 * field, clear button and collect button; a collected amount goes to the main wallet.
 */
public class FundsActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any listener or request uses it; every later method reads its
     * views through it.
     */
    public ActivityFundsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);
        // The root is inputLayout's grandparent. The constructor is positional, so each view must
        // sit in the slot the binding expects; the null slots leave those binding fields empty, so
        // code using them would throw.
        binding = new ActivityFundsBinding((RelativeLayout) findViewById(R.id.inputLayout).getParent().getParent(),
                (TextView) findViewById(R.id.titleText), (TextView) findViewById(R.id.subtitleText),
                (TextView) findViewById(R.id.labelText), (EditText) findViewById(R.id.amountInput),
                (TextView) findViewById(R.id.firstLabel), (TextView) findViewById(R.id.secondLabel),
                (EditText) findViewById(R.id.phoneInput), (RelativeLayout) findViewById(R.id.inputLayout),
                (ImageView) findViewById(R.id.iconImage), null, (LinearLayout) findViewById(R.id.leftLayout),
                (LinearLayout) findViewById(R.id.rightLayout), null, (ImageView) findViewById(R.id.actionIcon),
                null, null, null, null, (ImageView) findViewById(R.id.closeIcon), null);
        binding.closeIcon.setOnClickListener(new BackClickListener(this));
        binding.iconImage.setOnClickListener(new ClearInputClickListener(this));
        binding.actionIcon.setOnClickListener(new ClearAffiliateClickListener(this));
        binding.leftLayout.setOnClickListener(new SubmitAmountClickListener(this));
        binding.rightLayout.setOnClickListener(new SubmitAffiliateClickListener(this));
        // Runs only after the listeners are attached, so the controls are wired while the first
        // request is pending.
        loadFunds();
    }

    /** Shows the rebate and affiliate amounts the server holds for the user. */
    public void loadFunds() {
        toggleLoading(true);
        ApiClient.getInstance().getService().getFunds().enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                toggleLoading(false);
                try {
                    JSONObject results = new JSONObject(response.body().string()).getJSONObject("results");
                    // A missing field shows 0.00; the rebate goes to subtitleText and the
                    // affiliate amount to labelText.
                    binding.subtitleText.setText(results.optString("rebate", "0.00"));
                    binding.labelText.setText(results.optString("affiliate", "0.00"));
                } catch (Exception e) {
                    // A parse failure is only reported, and both texts keep their previous values.
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                // A null response selects funds_fail, any other response funds_server_error; the
                // base class's title is kept and its message replaced.
                super.handleError(call, t, response, title, getString(response == null
                        ? R.string.funds_fail : R.string.funds_server_error));
            }
        });
    }

    /** After a collect: empty fields and the amounts still available. */
    public void onSuccess() {
        // The fields empty at once, but the amounts change only when the reload answers; a failed
        // reload leaves the old amounts shown.
        binding.amountInput.setText("");
        binding.phoneInput.setText("");
        loadFunds();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
