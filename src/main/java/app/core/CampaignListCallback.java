/*
 * Receives the campaign-list reply for MainActivity and opens the link it names. Loading is
 * cleared first on both the response and failure paths. A 200–203 reply is parsed as JSON, its
 * "results" string is kept in the activity's campaignLink and opened through handleLink. Other
 * codes, empty links, parse exceptions and network failures each end in a message to the user.
 */
package app.core;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.util.StringUtils;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignListCallback implements Callback<ResponseBody> {
    public final MainActivity activity;

    public CampaignListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.toggleLoading(false);
        try {
            int code = response.code();
            // Only 200 to 203 count as success; a 204 or any other code goes to handleHttpError
            // with the campaign-list server error text.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                 JSONObject jsonObject = new JSONObject(response.body().string());
                 if (jsonObject.has("results")) {
                     activity.campaignLink = jsonObject.optString("results", "");
                     // A missing or empty results string shows the try-again-later message instead
                     // of opening a link.
                     if (activity.campaignLink != null && !activity.campaignLink.isEmpty()) {
                         activity.handleLink(activity.campaignLink, activity, false);
                     } else {
                         AppUtils.getInstance().showMessage(activity, false, activity.getResources().getString(R.string.try_again_later));
                     }
                 }
            } else {
                AppUtils.getInstance().handleHttpError(activity, response.errorBody(), code, activity.getResources().getString(R.string.campaign_list_server_error));
            }
        } catch (Exception e) {
            // The message is the contact_cs text, two newlines and the status code, passed with
            // "\n" and the exception to StringUtils.appendError.
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder().append(activity.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code()), "\n", e));
            CrashReporter.report(e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.toggleLoading(false);
        AppUtils.getInstance().showFailure(activity.getResources().getString(R.string.campaign_list_fail), activity, t);
    }
}
