/*
 * Handles the server's reply to an avatar save made from SelectAvatarDialog. Both outcomes first
 * clear the dialog's loading state. A 200–203 reply updates the stored user object, tells the
 * page, and closes the dialog. Other codes go to the shared HTTP error handler. Any exception
 * while handling the reply shows an error with the code and is reported.
 */
package app.account.login;

import android.content.Context;

import app.core.AppSettings;
import app.core.AppUtils;
import app.crash.CrashReporter;
import app.wallet.ui.PlatformSelectFragment;

import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to saving the avatar: the stored user object takes the new avatar id, the page's header
 * shows it, and the dialog closes.
 */
public class UpdateAvatarCallback implements Callback<ResponseBody> {
    public final SelectAvatarDialog dialog;

    public UpdateAvatarCallback(SelectAvatarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        dialog.toggleLoading(false);
        Context context = dialog.getContext();
        AppUtils.getInstance().showFailure(context.getString(R.string.update_avatar_fail), context, t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        dialog.toggleLoading(false);
        Context context = dialog.getContext();
        try {
            int code = response.code();
            // Only 200 to 203 count as success; 204 and every other code take the error branch.
            if (code >= 200 && code <= 203) {
                JSONObject json = new JSONObject(response.body().string());
                JSONObject userObject = new JSONObject(AppSettings.getInstance().getUserObject(context));
                // The stored id is one more than the list position, so the first avatar, at
                // position 0, is saved as 1.
                userObject.put("avatar_id", dialog.selectedPosition + 1);
                AppSettings.getInstance().saveUserObject(userObject, context);
                AppUtils.getInstance().showMessage(context, true, json.optString("message"));
                ((PlatformSelectFragment) dialog.platformFragment).onConfirm();
                dialog.dismiss();
            } else {
                AppUtils.getInstance().handleHttpError(context, response.errorBody(), code,
                        context.getString(R.string.update_avatar_server_error));
            }
        } catch (Exception e) {
            // Any exception above lands here, including one thrown after the user object was
            // already saved, such as from the cast in the fragment call.
            AppUtils.getInstance().showMessage(context, false, context.getString(R.string.update_avatar_server_error)
                    + context.getString(R.string.contact_cs) + "\n\n" + response.code() + "\n" + e);
            CrashReporter.report(e);
        }
    }
}
