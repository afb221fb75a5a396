/*
 * Retrofit callback for the login request started by the login dialog. On a 200–203 response whose
 * results object holds an access_token, it saves the token, the logged-in flag and the user
 * object. It may also store the typed username and sign in to the socket, then notifies the
 * dialog, passes it the stored phone object and dismisses it. Other statuses go to the shared HTTP
 * error handler, exceptions show a login error with status and exception text, and transport
 * failures go to showFailure. Every path clears the loading indicator first.
 */
package app.account.login;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppSettings;
import app.core.AppUtils;
import app.core.SocketManager;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<ResponseBody> {

    public final LoginDialog fragment;

    public LoginCallback(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.fragment.setLoading(false);

        try {
            int httpStatusCode = response.code();
            // Only 200 through 203 count as success. A 204, for example, falls through to
            // handleHttpError.
            if (httpStatusCode == 200 || httpStatusCode == 201 || httpStatusCode == 202 || httpStatusCode == 203) {

                JSONObject responseJSON = new JSONObject(response.body().string());

                // A success body without a results key is ignored silently: nothing is saved, no
                // message appears and the dialog stays open.
                if (responseJSON.has("results")) {

                    JSONObject results = responseJSON.optJSONObject("results");
                    // Without an access_token nothing is saved, the dialog stays open and the
                    // server error is shown.
                    if (results != null && results.has("access_token")) {
                        String token = results.optString("access_token", "");
                        AppSettings.getInstance().saveToken(token);

                        AppSettings.getInstance().setLoggedIn(this.fragment.getContext(), true);
                        AppSettings.getInstance().saveUserObject(results.optJSONObject("user"), this.fragment.getContext());
                        if (AppSettings.getInstance().isUsernameRemembered(this.fragment.getContext())) {
                            // The username is read from the input field when the response arrives,
                            // so it reflects whatever the field holds at that moment.
                            String username = this.fragment.binding.usernameInput.getText().toString();
                            Context context = this.fragment.getContext();
                            SharedPreferences.Editor editor = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit();
                            editor.putString("USERNAME", username);
                            editor.apply();
                        }
                        if (AppSettings.getInstance().isSocketEnabled(this.fragment.context)) {
                            SocketManager.getInstance().login(this.fragment.binding.usernameInput.getText().toString());
                        }
                        this.fragment.onLoginSuccess();
                        // Phone handling has its own try block, so a missing or malformed stored
                        // phone object only prints a stack trace and the dialog still dismisses.
                        try {
                            JSONObject jsonObject = new JSONObject(AppSettings.getInstance().getPhoneObject(this.fragment.context));
                            this.fragment.handlePhone(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        this.fragment.dismiss();
                    } else {
                        AppUtils.getInstance().showMessage(this.fragment.getContext(), false,
                                this.fragment.getContext().getResources().getString(R.string.login_server_error));
                    }
                }
            } else {
                AppUtils.getInstance().handleHttpError(this.fragment.getContext(), response.errorBody(), httpStatusCode,
                        this.fragment.getContext().getResources().getString(R.string.login_server_error));
            }
        } catch (Exception e) {
            // The message appends response.code() and the exception, so the user sees the HTTP
            // status next to the error text.
            AppUtils.getInstance().showMessage(this.fragment.getContext(), false,
                    this.fragment.getContext().getResources().getString(R.string.login_server_error) +
                            this.fragment.getContext().getResources().getString(R.string.contact_cs) + "\n\n" + response.code() + "\n" + e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.setLoading(false);

        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.login_fail), fragment.getContext(), t);
    }
}
