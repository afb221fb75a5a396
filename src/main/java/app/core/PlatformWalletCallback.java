/*
 * Handles the last-payment wallet reply for MainActivity; one such request is started by
 * CustomerServiceCallback for logged-in users. Loading is cleared first. A 200–203 reply with a
 * "results" object updates the transfer flag, stores "platform_wallets" in MainActivity's static
 * platformWallets and binds the wallets when the array is non-empty. Other codes, bad bodies and
 * network failures show error messages.
 */
package app.core;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.util.StringUtils;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatformWalletCallback implements Callback<ResponseBody> {
    public final MainActivity activity;

    public PlatformWalletCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.toggleLoading(false);
        try {
            int code = response.code();
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                 JSONObject jsonObject = new JSONObject(response.body().string());
                 if (jsonObject.has("results")) {
                     JSONObject results = jsonObject.optJSONObject("results");
                     if (results != null) {
                         AppSettings.getInstance().updateTransferFlag(results);
                         activity.onTransferFlagUpdated();
                         // platformWallets is static, so the array stored here is shared by all
                         // MainActivity instances; it becomes null when the key is missing or not
                         // an array.
                         MainActivity.platformWallets = results.optJSONArray("platform_wallets");
                         if (MainActivity.platformWallets != null && MainActivity.platformWallets.length() > 0)
                         MainActivity.bindPlatformWallets(activity, MainActivity.platformWallets);
                     }
                 }
            } else {
                AppUtils.getInstance().handleHttpError(activity, response.errorBody(), code, activity.getResources().getString(R.string.latest_platform_wallet_server_error));
            }
        } catch (Exception e) {
            // The message is the wallet server error text, then the contact_cs text, two newlines
            // and the status code, passed with "\n" and the exception to StringUtils.appendError.
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder().append(activity.getResources().getString(R.string.latest_platform_wallet_server_error)).append(activity.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code()), "\n", e));
            CrashReporter.report(e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call,  Throwable t) {
        activity.toggleLoading(false);
        AppUtils.getInstance().showFailure(activity.getResources().getString(R.string.latest_platform_wallet_fail), activity, t);
    }
}
