/*
 * Loads the live-chat entries for MainActivity and then starts the next request. A 200–203 reply
 * binds any non-empty "live_chats" array. After that, a logged-in user triggers the last-payment
 * wallet request handled by PlatformWalletCallback, while a guest goes through continueAsGuest.
 * Error codes, bad bodies and network failures show messages instead.
 */
package app.core;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.core.api.ApiClient;
import app.util.StringUtils;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerServiceCallback implements Callback<ResponseBody> {
    public final MainActivity activity;

    public CustomerServiceCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // On success loading is not cleared here: logged-in users go on to the wallet request,
        // whose callback clears it. An error reply or a bad body clears it here.
        try {
            int code = response.code();
            // The login check runs on any 200–203 reply, even one without a "results" object, so
            // the wallet request or the guest path still happens.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                if (jsonObject.has("results")) {
                    JSONObject results = jsonObject.optJSONObject("results");
                    if (results != null) {
                        activity.liveChats = results.optJSONArray("live_chats");
                        // liveChats is overwritten even when the array is null or empty, but
                        // bindLiveChats is called only for an array with at least one entry.
                        if (activity.liveChats != null && activity.liveChats.length() > 0)
                            MainActivity.bindLiveChats(activity, activity.liveChats);
                    }
                }
                if (AppSettings.getInstance().isLoggedIn(activity)){
                    ApiClient.getInstance().getService().getWalletLastPayment().enqueue(new PlatformWalletCallback(activity));
                } else {
                    activity.continueAsGuest();
                    activity.toggleLoading(false);
                }
            } else {
                activity.toggleLoading(false);
                AppUtils.getInstance().handleHttpError(activity, response.errorBody(), code, activity.getResources().getString(R.string.customer_service_server_error));
            }
        } catch (Exception e) {
            activity.toggleLoading(false);
            // The message joins the customer-service server error text and the contact_cs text,
            // then two newlines and the status code, and is passed with "\n" and the exception to
            // StringUtils.appendError.
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder().append(activity.getResources().getString(R.string.customer_service_server_error)).append(activity.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code()), "\n", e));
            CrashReporter.report(e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.toggleLoading(false);
        AppUtils.getInstance().showFailure(activity.getResources().getString(R.string.customer_service_fail), activity, t);
    }
}
