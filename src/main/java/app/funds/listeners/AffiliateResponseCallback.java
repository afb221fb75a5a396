/*
 * Turns the reply to an affiliate-amount request into screen feedback for FundsActivity. Both
 * callbacks first switch loading off, then report failures through AppUtils, or, on a 200 to 203
 * reply whose JSON has a non-empty message, show that message and call onSuccess.
 */
package app.funds.listeners;

import app.core.AppUtils;

import app.util.StringUtils;

import com.live.raja.baji.R;
import com.ixvevel.lg.Funds.FundsActivity;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffiliateResponseCallback implements Callback<ResponseBody> {
    public final FundsActivity activity;

    public AffiliateResponseCallback(FundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.activity.toggleLoading(false);
        AppUtils.getInstance().showFailure(this.activity.getResources().getString(R.string.collect_affiliate_fail), this.activity, t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Cleared before the try, so a parse exception still leaves loading off.
        this.activity.toggleLoading(false);
        try {
            int code = response.code();
            // Only 200 to 203 succeed; a 204, for instance, goes to handleHttpError.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                JSONObject jo = new JSONObject(response.body().string());

                if (jo.has("message")) {
                    String message = jo.optString("message", "");
                    // A missing or empty message shows nothing and skips onSuccess, e.g. a body of
                    // {"results":{}}.
                    if (!message.isEmpty()) {
                        AppUtils.getInstance().showMessage(this.activity, true, message);

                        this.activity.onSuccess();
                    }
                }

                if (jo.has("results")) {
                    jo.optJSONObject("results");
                }
            } else {
                AppUtils.getInstance().handleHttpError(this.activity, response.errorBody(), code, this.activity.getResources().getString(R.string.collect_affiliate_server_error));
            }
        } catch (Exception e) {
            // Builds the server-error text, the contact text, two newlines and the code, e.g.
            // ending in 200 for non-JSON text in a 200 reply, and passes it with "\n" and the
            // exception to StringUtils.appendError.
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder(activity.getResources().getString(R.string.collect_affiliate_server_error))
                    .append(activity.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code()), "\n", e));
            // Only this catch path reports to CrashReporter; HTTP error codes and network failures
            // do not.
            CrashReporter.report(e);
        }
    }
}
