/*
 * Handles the reply to a registration request made from a RegisterDialog, and every path first
 * clears the dialog's loading state. A 200–203 reply with an access token stores the token, the
 * login flag and the user object, tells the dialog it registered, and reapplies the saved phone
 * data. Any success reply with a results key then cancels the dialog's pending timeout and closes
 * it. A 422 reply spreads field errors across the form's error labels and an alert dialog, and an
 * exception while reading shows a server error with the status code.
 */
package app.account.login;

import android.os.Handler;

import app.core.AppSettings;
import app.core.AppUtils;
import app.util.StringUtils;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupCallback implements Callback<ResponseBody> {
    public final RegisterDialog dialog;

    public SignupCallback(RegisterDialog registerDialog) {
        this.dialog = registerDialog;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        this.dialog.setLoading(Boolean.FALSE);
        AppUtils.getInstance().showFailure(this.dialog.ownerContext.getResources().getString(R.string.register_fail), this.dialog.getContext(), throwable);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.dialog.setLoading(Boolean.FALSE);
        // Collects error texts for fields that have no inline label on the form. It stays empty
        // unless a 422 reply supplies them.
        String str = "";
        try {
            int code = response.code();
            // Only 200–203 count as success. Statuses other than these and 422 end with nothing
            // shown besides the cleared loading state.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                JSONObject body = new JSONObject(response.body().string());
                if (body.has("results")) {
                    JSONObject results = body.optJSONObject("results");
                    // Without an access token nothing is saved, but the timeout is still cancelled
                    // and the dialog is still closed below.
                    if (results != null && results.has("access_token")) {
                        AppSettings.getInstance().saveToken(results.optString("access_token", ""));
                        // The token, logged-in flag and user object are all saved before
                        // onRegistered is called, so anything it triggers finds all three stored.
                        AppSettings.getInstance().setLoggedIn(this.dialog.getContext(), Boolean.TRUE);
                        AppSettings.getInstance().saveUserObject(results.optJSONObject("user"), this.dialog.getContext());
                        this.dialog.onRegistered();
                        // Phone data is read back from settings as JSON. A parse failure is only
                        // printed, so the timeout cleanup and dismissal below still happen.
                        try {
                            RegisterDialog registerDialog = this.dialog;
                            JSONObject phoneObject = new JSONObject(AppSettings.getInstance().getPhoneObject(this.dialog.ownerContext));
                            registerDialog.applyPhoneObject(phoneObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Stops the pending timeout task and clears both fields, so the task cannot
                    // fire after the dialog closes and the null checks here skip a second cleanup.
                    RegisterDialog registerDialog2 = this.dialog;
                    Handler handler = registerDialog2.timeoutHandler;
                    if (handler != null) {
                        Runnable runnable = registerDialog2.timeoutRunnable;
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    registerDialog2.timeoutHandler = null;
                    registerDialog2.timeoutRunnable = null;
                    this.dialog.dismiss();
                }
            } else if (code == 422) {
                JSONObject error = new JSONObject(response.errorBody().string());
                if (error.has("message")) {
                    if (error.opt("message") instanceof JSONObject) {
                        JSONObject messages = error.optJSONObject("message");
                        // Each field's texts are joined with newlines and no leading separator.
                        // For example, ["too short", "taken"] becomes "too short\ntaken" in the
                        // username label.
                        if (messages.has("username")) {
                            // If a key is present but its value is not an array, optJSONArray
                            // returns null, and the exception that follows is handled by the outer
                            // catch.
                            JSONArray array = messages.optJSONArray("username");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            // Username, password and confirm-password errors go to their own
                            // labels. Labels for fields absent from this reply keep their earlier
                            // text.
                            this.dialog.binding.usernameError.setText(text);
                        }
                        if (messages.has("password")) {
                            JSONArray array = messages.optJSONArray("password");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            this.dialog.binding.passwordError.setText(text);
                        }
                        if (messages.has("confirm_password")) {
                            JSONArray array = messages.optJSONArray("confirm_password");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            this.dialog.binding.confirmPasswordError.setText(text);
                        }
                        if (messages.has("phone_number")) {
                            JSONArray array = messages.optJSONArray("phone_number");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            // Phone errors start the alert text, and later fields are appended
                            // after a newline.
                            str = "" + text;
                        }
                        if (messages.has("register_platform")) {
                            JSONArray array = messages.optJSONArray("register_platform");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            // The newline is added even when str is still empty. So
                            // register_platform ["bad"] with no phone errors gives "\nbad".
                            str = str + "\n" + text;
                        }
                        if (messages.has("ref_code")) {
                            JSONArray array = messages.optJSONArray("ref_code");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            str = str + "\n" + text;
                        }
                        if (messages.has("country_code")) {
                            JSONArray array = messages.optJSONArray("country_code");
                            String text = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    text = text + "\n" + array.optString(i);
                                } else {
                                    text = text + array.optString(i);
                                }
                            }
                            str = str + "\n" + text;
                        }
                        if (messages.has("locale")) {
                            JSONArray array = messages.optJSONArray("locale");
                            String localeText = "";
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) {
                                    localeText = localeText + "\n" + array.optString(i);
                                } else {
                                    localeText = localeText + array.optString(i);
                                }
                            }
                            str = str + "\n" + localeText;
                        }
                        // The alert is shown only when some field without an inline label had
                        // errors. It closes on any touch and has no icon.
                        if (!str.isEmpty()) {
                            new GeneralAlertDialog(this.dialog.getContext(), str, true, true).show();
                        }
                    }
                }
            }
        } catch (Exception e2) {
            // Also covers a missing body or error body and malformed JSON. The status code follows
            // the contact text after two newlines, and the exception goes to appendError with a
            // newline separator.
            AppUtils.getInstance().showMessage(this.dialog.getContext(), Boolean.FALSE,
                    StringUtils.appendError(new StringBuilder()
                            .append(this.dialog.ownerContext.getResources().getString(R.string.register_server_error))
                            .append(this.dialog.getContext().getResources().getString(R.string.contact_cs)).append("\n\n")
                            .append(response.code()), "\n", e2));
        }
    }
}
