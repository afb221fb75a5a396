/*
 * Handles the server's answer to a referral-code check for a RegisterDialog. On every outcome the
 * dialog's loading state is cleared first. A transport failure shows a failure message. A 200–203
 * reply whose results flag is true copies the checked code into the affiliate code field. A reply
 * that cannot be read shows a server error followed by the status code.
 */
package app.account.login;

import app.core.AppUtils;
import app.util.StringUtils;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffiliateVerifyCallback implements Callback<ResponseBody> {
    public final RegisterDialog dialog;
    /**
     * The code that was sent for checking; it is written into the form only when the server
     * confirms it.
     */
    public final String referralCode;

    public AffiliateVerifyCallback(RegisterDialog registerDialog, String referralCode) {
        this.dialog = registerDialog;
        this.referralCode = referralCode;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        this.dialog.setLoading(Boolean.FALSE);
        AppUtils.getInstance().showFailure(this.dialog.ownerContext.getResources().getString(R.string.affiliate_verify_fail), this.dialog.getContext(), throwable);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.dialog.setLoading(Boolean.FALSE);
        try {
            int code = response.code();
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                JSONObject body = new JSONObject(response.body().string());
                if (body.has("results") && body.optBoolean("results")) {
                    this.dialog.binding.affiliateCode.setText(this.referralCode);
                }
            } else if (code == 400) {
                // A 400 reply leaves the form unchanged and shows no message. Any other status
                // outside 200–203 does the same by falling through.
                return;
            }
        } catch (Exception e) {
            AppUtils.getInstance().showMessage(this.dialog.getContext(), Boolean.FALSE,
                    StringUtils.appendError(new StringBuilder()
                            .append(this.dialog.ownerContext.getResources().getString(R.string.affiliate_verify_server_error))
                            .append(this.dialog.getContext().getResources().getString(R.string.contact_cs)).append("\n\n")
                            .append(response.code()), "\n", e));
        }
    }
}
