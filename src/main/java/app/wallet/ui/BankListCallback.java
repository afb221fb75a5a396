/*
 * Handles the bank-list reply for AddBankCardFragment. It turns loading off first, then on a
 * 200–203 status stores results.bank_lists in the fragment and has populateBanks fill the spinner.
 * Other statuses go to handleHttpError and network failures go to showFailure. Any exception while
 * reading or parsing shows a message with the status code and is also passed to CrashReporter.
 */
package app.wallet.ui;

import app.core.AppUtils;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.crash.CrashReporter;

public class BankListCallback implements Callback<ResponseBody> {

    public final AddBankCardFragment fragment;

    public BankListCallback(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.toggleLoading(false);
        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.bank_list_fail), fragment.getContext(), t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        fragment.toggleLoading(false);

        try {
            int code = response.code();
            // Only these four statuses count as success; 204 and other 2xx codes take the error
            // branch.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                JSONObject json = new JSONObject(response.body().string());
                if (json.has("results")) {
                    JSONObject results = json.optJSONObject("results");
                    // A missing or non-object results shows no message and leaves the spinner
                    // empty.
                    if (results != null) {
                        fragment.bankArray = results.optJSONArray("bank_lists");
                        AddBankCardFragment.populateBanks(fragment);
                    }
                }
            } else {
                AppUtils.getInstance().handleHttpError(fragment.getContext(),response.errorBody(),code,fragment.getContext().getResources().getString(R.string.bank_list_server_error));
            }
        } catch (Exception e) {
            AppUtils.getInstance().showMessage(fragment.getContext(), false,
                    fragment.getContext().getResources().getString(R.string.bank_list_server_error)
                            + fragment.getContext().getResources().getString(R.string.contact_cs)+"\n\n" + response.code() + "\n" + e);
            CrashReporter.report(e);
        }
    }
}
