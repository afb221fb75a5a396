/*
 * Retrofit callback for the withdraw request that SubmitWithdrawClickListener enqueues; both
 * outcomes first hide the fragment's loading state. A 200 to 203 reply is parsed as JSON, and a
 * non-empty "message" is shown in a dialog whose dismissal reloads the withdraw page, while the
 * host activity refreshes the wallet balance and user header at once. Other status codes go to the
 * shared HTTP error display with the error body. Any exception while handling the reply is shown
 * with the status code and sent to the crash reporter.
 */
package app.withdraw.listener;

import app.core.AppUtils;
import app.core.databinding.ActivityWithdrawBinding;
import app.account.login.MessageDialog;

import com.live.raja.baji.R;
import com.ixvevel.lg.Withdraw.WithdrawActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.crash.CrashReporter;

public class SubmitWithdrawCallback implements Callback<ResponseBody> {
    public final WithdrawFragment f;

    public SubmitWithdrawCallback(WithdrawFragment f) {
        this.f = f;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No response exists on this path, so only the throwable and the submit-fail text reach
        // the failure display.
        f.toggleLoading(false);
        AppUtils.getInstance().showFailure(
                f.getContext().getResources().getString(R.string.submit_withdraw_fail),
                f.getContext(),
                t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        f.toggleLoading(false);
        String bodyStr;
        try {
            int code = response.code();
            // Only these four codes read the success body; a 204 or a 400, for example, falls to
            // default and is shown from errorBody.
            switch (code) {
                case 201:
                case 200:
                case 202:
                case 203:
                    bodyStr = response.body().string();
                    // A body that is not a JSON object throws here, and the catch below turns it
                    // into an error message.
                    JSONObject obj = new JSONObject(bodyStr);
                    // A success reply with no "message", or an empty one, shows nothing and
                    // neither reloads the page nor refreshes the balance.
                    if (obj.has("message")) {
                        String message = obj.optString("message");
                        if (!message.isEmpty()) {
                            MessageDialog alertDialog = new MessageDialog(
                                    f.getContext(),
                                    f.getResources().getString(R.string.title_withdraw),
                                    message,
                                    false,
                                    true
                            );
                            alertDialog.show();
                            // The reload waits for the user to dismiss the dialog, which is built
                            // non-cancelable or cancelable per its two boolean arguments.
                            alertDialog.setOnDismissListener(d -> {
                                f.loadWithdrawPage();
                            });

                            // getActivity() is cast to WithdrawActivity, so the fragment must
                            // be hosted by one.
                            WithdrawActivity activity = (WithdrawActivity) f.getActivity();
                            ActivityWithdrawBinding b = activity.binding;
                            // The balance refresh and header update run right away, while the
                            // dialog is still open, not on dismissal.
                            activity.refreshWalletBalance(activity, b.refreshIcon, b.balanceText, "Withdraw");
                            b = activity.binding;
                            activity.updateUserHeader(b.nameText, b.balanceText, b.avatarImage);


                        }
                    }
                    break;
                default:
                    AppUtils.getInstance().showHttpError(f.getContext(), response.errorBody(), "Withdraw", code,
                            f.getContext().getResources().getString(R.string.submit_withdraw_server_error));
            }
        } catch (Exception e) {
            // The text is the server-error string, the contact string, a blank line, then the
            // status code and the exception, for example ending in
            // "\n\n200\norg.json.JSONException: ...".
            String errMessage = f.getContext().getResources().getString(R.string.submit_withdraw_server_error) +
                    f.getContext().getResources().getString(R.string.contact_cs) + "\n\n" +
                    response.code() + "\n" + e;

            AppUtils.getInstance().showMessage(f.getContext(), false, errMessage);
            CrashReporter.report(e);
        }
    }
}
