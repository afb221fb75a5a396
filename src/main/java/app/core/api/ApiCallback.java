/*
 * Base Retrofit callback for raw-body calls. It sends successful HTTP responses to the subclass's
 * onSuccess and every failure to handleError, which picks an AppUtils display routine.
 */
package app.core.api;

import android.content.Context;
import android.text.TextUtils;

import app.core.AppUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<ResponseBody> {
    public Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response);

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        // Transport failures have no response, so handleError takes the showFailure path with an
        // empty message.
        handleError(call, th, null, null, "");
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            // The empty title means every non-2xx response reaches handleHttpError with its status
            // code.
            handleError(call, null, response, "", "");
        }
    }

    public void handleError(Call<ResponseBody> call, Throwable throwable, Response<ResponseBody> response, String title, String message) {
        if (response == null) {
            AppUtils.getInstance().showFailure(message, this.context, throwable);
            return;
        } else if (response.errorBody() == null) {
            // Retrofit sets an error body on unsuccessful responses; a null one aborts with
            // AssertionError.
            throw new AssertionError();
        }

        if (TextUtils.isEmpty(title)) {
            AppUtils.getInstance().handleHttpError(this.context, response.errorBody(), response.code(), message);
        } else {
            AppUtils.getInstance().showHttpError(this.context, response.errorBody(), title, response.code(), message);
        }
    }
}
