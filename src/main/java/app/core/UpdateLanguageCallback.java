/*
 * Reports the result of a user language update to MainActivity through the ApiCallback base class.
 * Both handleError and onSuccess clear loading first. In onSuccess, codes 200–203 call
 * onLanguageUpdated, other codes go to handleHttpError, and exceptions show the contact_cs text
 * with the status code.
 */
package app.core;

import android.content.Context;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.core.api.ApiCallback;
import app.util.StringUtils;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateLanguageCallback extends ApiCallback<ResponseBody> {

    public final MainActivity activity;

    public UpdateLanguageCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String readableErrorMessage) {
        activity.toggleLoading(false);
        // The incoming readableErrorMessage is not passed on: a null response selects the
        // update-fail text, and any other response selects the server-error text.
        super.handleError(call, t, response, title, response == null ? activity.getResources().getString(R.string.update_user_lang_fail) : activity.getResources().getString(R.string.update_user_lang_server_error));
    }

    @Override
    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.toggleLoading(false);
        try {
            int code = response.code();
            // onSuccess checks the status code itself; anything outside 200–203 is treated as a
            // server error here.
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                AppUtils.getInstance().handleHttpError(activity, response.errorBody(), code, activity.getResources().getString(R.string.update_user_lang_server_error));

            } else {
                activity.onLanguageUpdated();
            }
        } catch (Exception e) {
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder().append(activity.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code()), "\n", e));
            CrashReporter.report(e);
        }
    }
}
