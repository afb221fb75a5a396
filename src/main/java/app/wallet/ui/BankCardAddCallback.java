/*
 * Handles the server's reply to an add-bank-card request made for an AddBankCardFragment. Both
 * callbacks first turn the fragment's loading state off and then report the outcome. Failures go
 * to a shared failure dialog and non-success codes to the shared HTTP error handler. A success
 * that carries a message brings a confirmation and a call to the host activity's onBankCardAdded.
 */
package app.wallet.ui;

import app.core.AppUtils;

import com.live.raja.baji.R;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCardAddCallback implements Callback<ResponseBody> {
    public final AddBankCardFragment fragment;

    public BankCardAddCallback(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.toggleLoading(false);
        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.add_bank_card_fail), fragment.getContext(), t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        fragment.toggleLoading(false);
        try {
            int sc = response.code();
            // Only codes 200 to 203 count as success; a 204, for example, goes to handleHttpError.
            if (sc == 200 || sc == 201 || sc == 202 || sc == 203) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                // A success body without a non-empty "message" shows nothing and does not call
                // onBankCardAdded.
                if (jsonObject.has("message")) {
                    String message = jsonObject.optString("message");
                    if (!message.isEmpty()) {
                        AppUtils.getInstance().showMessage(fragment.getContext(), true, message);
                        ((PersonalInfoActivity)fragment.host).onBankCardAdded();
                    }
                }
            } else {
                AppUtils.getInstance().handleHttpError(fragment.getContext(), response.errorBody(), sc,
                        fragment.getContext().getResources().getString(R.string.add_bank_card_server_error));
            }
        } catch (Exception e) {
            // Any exception above, including a body that is not valid JSON, shows the server error
            // text with the status code and the exception, then sends it to the crash reporter.
            AppUtils.getInstance().showMessage(fragment.getContext(), false,
                    fragment.getContext().getResources().getString(R.string.add_bank_card_server_error)
                            + fragment.getContext().getResources().getString(R.string.contact_cs)
                            + "\n\n" + response.code()
                            + "\n" + e);
            CrashReporter.report(e);
        }
    }
}
