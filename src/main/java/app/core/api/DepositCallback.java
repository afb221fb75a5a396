/*
 * Handles the asynchronous reply to the deposit-ticket upload that DepositRequest.submitDeposit
 * starts. When no HTTP response arrives, it shows a failure message. A code outside 200–203 goes
 * to AppUtils.showHttpError. On success it sets the DepositActivity listener's resultCode to
 * RESULT_OK and shows any non-empty "message" in a dialog; closing that dialog is routed back
 * through DepositDismissListener. It also opens results.adapter.redirect_url in the activity when
 * that value is present and non-empty.
 */
package app.core.api;

import android.app.Activity;
import android.content.Context;

import app.core.AppUtils;
import app.core.BaseActivity;
import app.account.login.MessageDialog;

import app.util.StringUtils;

import com.live.raja.baji.R;
import com.ixvevel.lg.Deposit.DepositActivity;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositCallback implements Callback<ResponseBody> {
    /**
     * Must be the DepositActivity, since onResponse and DepositDismissListener both cast it to
     * that class.
     */
    public final DepositRequest.DepositResultListener listener;
    public final Context context;
    /**
     * May be null, in which case a redirect URL from the reply is not opened.
     */
    public final BaseActivity activity;

    public DepositCallback(DepositRequest parent, DepositRequest.DepositResultListener listener, Context context, BaseActivity activity) {
        this.listener = listener;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Retrofit calls this when no HTTP response was received; t is passed on so the failure
        // text can include it.
        AppUtils.getInstance().showFailure(context.getResources().getString(R.string.submit_deposit_fail), context, t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            int code = response.code();
            // Only 200, 201, 202 and 203 count as success; a 204 or a 400, for example, goes to
            // the error branch with the "Deposit" label.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_CREATED && code != HttpURLConnection.HTTP_ACCEPTED && code != HttpURLConnection.HTTP_NOT_AUTHORITATIVE) {
                AppUtils.getInstance().showHttpError(context, response.errorBody(), "Deposit", code, context.getResources().getString(R.string.submit_deposit_server_error));
            } else {
                ((DepositActivity) listener).resultCode = Activity.RESULT_OK;
                // resultCode is already set above, so it stays RESULT_OK even if reading or
                // parsing the body below throws into the catch.
                ResponseBody body = response.body();
                // string() reads the whole body, which must be a JSON object; any other text
                // throws and is handled by the catch.
                JSONObject json = new JSONObject(body.string());
                if (json.has("message")) {
                    String message = json.optString("message");
                    if (!message.isEmpty()) {
                        MessageDialog dialog = new MessageDialog(context, context.getResources().getString(R.string.title_deposit), message, false, true);
                        dialog.show();
                        // The listener is attached after show(); when the user closes the dialog,
                        // the DepositActivity is told through onDepositDialogDismissed.
                        dialog.setOnDismissListener(new DepositDismissListener(this));
                    }
                }
                if (json.has("results")) {
                    JSONObject resultsObj = json.optJSONObject("results");
                    if (resultsObj.has("adapter")) {
                        JSONObject adaptersObj = resultsObj.optJSONObject("adapter");
                        // isNull rejects a JSON null, which optString would otherwise turn into
                        // the text "null" and try to open.
                        if (adaptersObj.has("redirect_url") && !adaptersObj.isNull("redirect_url")) {
                            String redirectUrl = adaptersObj.optString("redirect_url", "");
                            if (!redirectUrl.isEmpty()) {
                                if (this.activity != null) {
                                    // This runs whether or not the message dialog was shown, so
                                    // one reply can both show a dialog and open the URL.
                                    this.activity.openUrl(redirectUrl, false);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or cast failure shows the server error text, the contact line and the HTTP
            // code, with the exception appended, and also reports the exception to CrashReporter.
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(context.getResources().getString(R.string.submit_deposit_server_error))
                    .append(context.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code());

            AppUtils.getInstance().showMessage(context, Boolean.FALSE, StringUtils.appendError(messageBuilder, "\n", e));
            CrashReporter.report(e);
        }
    }
}
