/*
 * Handles the reply to the transfer-all request for WalletFragment. After loading is turned off, a
 * 200–203 reply may show the server's message and then rebuilds the wallet list from
 * results.wallets via WalletFragment.populateWallets. A 422 passes the error body to
 * showTransferError and calls restartApp, and other statuses go to handleHttpError. Network
 * failures go to showFailure, and exceptions while reading the reply show an error with the status
 * code.
 */
package app.wallet.ui;

import app.core.AppUtils;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferAllCallback implements Callback<ResponseBody> {

    public final WalletFragment fragment;

    public TransferAllCallback(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.toggleLoading(false);
        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.transfer_all_to_wallet_fail), fragment.getActivity(), t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        fragment.toggleLoading(false);

        try {
            int code = response.code();
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                JSONObject json = new JSONObject(response.body().string());
                // The message and the wallet update are independent, so one reply can cause
                // either, both or neither.
                if (json.has("message")) {
                    String message = json.optString("message");
                    AppUtils.getInstance().showMessage(fragment.getActivity(), true, message);
                }
                if (json.has("results")) {
                    JSONObject results = json.optJSONObject("results");
                    // An absent results does nothing more, but a results object without wallets
                    // shows the wallets_object_not_found message.
                    if (results != null) {
                        JSONObject wallets = results.optJSONObject("wallets");
                        if (wallets != null) {
                            WalletFragment.populateWallets(fragment, wallets);
                        } else {
                            AppUtils.getInstance().showMessage(fragment.getActivity(), false, fragment.getString(R.string.wallets_object_not_found));
                        }
                    }
                }
            } else if (code == 422) {
                // The wallets are not rebuilt on this path; only the transfer error and the
                // restart follow.
                AppUtils.getInstance().showTransferError(response.errorBody().string(), fragment.getActivity());
                AppUtils.getInstance().restartApp(fragment.getActivity());
            } else {
                AppUtils.getInstance().handleHttpError(fragment.getActivity(),response.errorBody(),code,fragment.getContext().getResources().getString(R.string.transfer_all_to_wallet_server_error));
            }
        } catch (Exception e) {
            AppUtils.getInstance().showMessage(fragment.getActivity(), false,
                    fragment.getContext().getResources().getString(R.string.transfer_all_to_wallet_server_error)
                            + fragment.getContext().getResources().getString(R.string.contact_cs)+"\n\n" + response.code() + "\n" + e);
        }
    }
}
