/*
 * Lets a RegisterDialog continue through its fallbackCallback after a background request, clearing
 * the loading state first. A network failure, a status outside 200–203, or an exception while
 * reading each call proceed; the exception case also reports the error to CrashReporter. A success
 * reply calls proceed only when its results value is a JSON object; otherwise nothing further
 * happens.
 */
package app.account.login;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SilentRequestCallback implements Callback<ResponseBody> {
    public final RegisterDialog dialog;

    public SilentRequestCallback(RegisterDialog registerDialog) {
        this.dialog = registerDialog;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        this.dialog.setLoading(Boolean.FALSE);
        this.dialog.fallbackCallback.proceed();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.dialog.setLoading(Boolean.FALSE);
        try {
            int code = response.code();
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                this.dialog.fallbackCallback.proceed();
                return;
            }
            JSONObject body = new JSONObject(response.body().string());
            if (body.has("results") && body.optJSONObject("results") != null) {
                this.dialog.fallbackCallback.proceed();
            }
        } catch (Exception e) {
            this.dialog.fallbackCallback.proceed();
            CrashReporter.report(e);
        }
    }
}
