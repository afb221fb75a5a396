package app.wallet.ui;

import app.core.AppUtils;

import com.live.raja.baji.R;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import e.a.z2;

import h.h0;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the add-bank-card request. Loading is cleared first on every path.
 */
public class BankCardAddCallback implements Callback<h0> {
    public final AddBankCardFragment fragment;

    public BankCardAddCallback(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<h0> call, Throwable t) {
        fragment.toggleLoading(false);
        AppUtils.getInstance().showFailure(fragment.s().getResources().getString(R.string.add_bank_card_fail), fragment.s(), t);
    }

    @Override
    public void onResponse(Call<h0> call, Response<h0> response) {
        fragment.toggleLoading(false);
        try {
            int sc = response.code();
            // Only codes 200 to 203 count as success. Any other code, including 204, goes to
            // handleHttpError.
            if (sc == 200 || sc == 201 || sc == 202 || sc == 203) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                if (jsonObject.has("message")) {
                    String message = jsonObject.optString("message");
                    // The success message and onBankCardAdded run only for a non-empty "message".
                    // A success code without one shows nothing.
                    if (!message.isEmpty()) {
                        AppUtils.getInstance().showMessage(fragment.s(), true, message);
                        ((PersonalInfoActivity)fragment.host).onBankCardAdded();
                    }
                }
            } else {
                AppUtils.getInstance().handleHttpError(fragment.s(), response.errorBody(), sc,
                        fragment.s().getResources().getString(R.string.add_bank_card_server_error));
            }
        } catch (Exception e) {
            // A body that fails to parse ends up here. The shown text includes the status code and
            // the exception.
            AppUtils.getInstance().showMessage(fragment.s(), false,
                    fragment.s().getResources().getString(R.string.add_bank_card_server_error)
                            + fragment.s().getResources().getString(R.string.contact_cs)
                            + "\n\n" + response.code()
                            + "\n" + e);
            z2.a(e);
        }
    }
}
