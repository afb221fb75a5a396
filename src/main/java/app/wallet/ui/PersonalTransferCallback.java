/*
 * Handles the reply to a personal wallet transfer made from WalletFragment. Loading is turned off
 * first in both paths. A 200–203 reply shows the server's message as a success, while a 422 passes
 * the error body to showTransferError and then calls restartApp. Other statuses go to
 * handleHttpError, network failures go to showFailure, and exceptions while reading the reply show
 * an error with the status code.
 */
package app.wallet.ui;

import app.core.AppUtils;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalTransferCallback implements Callback<ResponseBody> {

    public final WalletFragment fragment;

    public PersonalTransferCallback(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.toggleLoading(false);
        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.platform_wallet_transfer_personal_fail), fragment.getActivity(), t);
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
                // A success reply without a message key shows nothing at all.
                if (json.has("message")) {
                    String message = json.optString("message");
                    AppUtils.getInstance().showMessage(fragment.getActivity(), true, message);
                }

            } else if (code == 422) {
                AppUtils.getInstance().showTransferError(response.errorBody().string(), fragment.getActivity());
                AppUtils.getInstance().restartApp(fragment.getActivity());
            } else {
                AppUtils.getInstance().handleHttpError(fragment.getActivity(),response.errorBody(),code,fragment.getContext().getResources().getString(R.string.platform_wallet_transfer_personal_server_error));
            }
        } catch (Exception e) {
            // The wallet list is not refreshed on any path of this callback.
            AppUtils.getInstance().showMessage(fragment.getActivity(), false,
                    fragment.getContext().getResources().getString(R.string.platform_wallet_transfer_personal_server_error)
                            + fragment.getContext().getResources().getString(R.string.contact_cs)+"\n\n" + response.code() + "\n" + e);
        }

    }
}
