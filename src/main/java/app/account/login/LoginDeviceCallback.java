/*
 * Retrofit callback for a device login request made by the login dialog. It clears the loading
 * state, then calls the listener's onComplete in four cases. These are a 200–203 response with a
 * non-null results object, any other status, an exception while reading the body, and a network
 * failure. A success response without a results object gets no onComplete call.
 */
package app.account.login;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginDeviceCallback implements Callback<ResponseBody> {

    public final LoginDialog fragment;

    public LoginDeviceCallback(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        fragment.setLoading(false);
        try {
            int httpStatusCode = response.code();
            if (httpStatusCode == 200 || httpStatusCode == 201 || httpStatusCode == 202 || httpStatusCode == 203) {

                JSONObject responseJSON = new JSONObject(response.body().string());

                if (responseJSON.has("results")) {
                    JSONObject results = responseJSON.optJSONObject("results");
                    if (results != null) {
                        fragment.listener.onComplete();
                    }
                }

            } else {
                fragment.listener.onComplete();
            }
        } catch (Exception e) {
            // onComplete is called before the crash report, so the host is notified even if it throws.
            fragment.listener.onComplete();
            CrashReporter.report(e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.setLoading(false);
        fragment.listener.onComplete();
    }
}
