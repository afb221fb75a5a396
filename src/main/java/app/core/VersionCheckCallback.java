/*
 * Retrofit callback for the version check request. Both outcomes first clear the activity's
 * loading state, and a failure shows the check-version error. A 200 to 203 response is parsed as
 * JSON, and its results object updates the transfer flag, Lucky6 data and home banners in
 * AppSettings. It then refreshes the home view, resets to tab 0 and applies the redemption gimmick
 * flag when present. Other codes go to the shared HTTP error handler, and any exception while
 * handling shows a support message with the status code and is reported.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.crash.CrashReporter;

import app.account.login.MessageDialog;
import app.util.StringUtils;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the version check response.
 */
public class VersionCheckCallback implements Callback<ResponseBody> {
    public final MainActivity activity;

    public VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The loading state is cleared before the error appears, so it does not stay on after a
        // failed call.
        activity.toggleLoading(false);
        Resources res = activity.getResources();
        AppUtils.getInstance().showFailure(res.getString(R.string.check_version_fail), activity, t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        activity.toggleLoading(false);
        try {

            // HTTP 200, 201, 202 and 203 are treated as success; for example, 204 or 404 falls
            // through to default.
            int statusCode = response.code();
            switch (statusCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                case HttpURLConnection.HTTP_ACCEPTED:
                case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
                    // An unreadable or non-JSON body throws here and ends up in the outer catch.
                    JSONObject respJson = new JSONObject(response.body().string());
                    // A missing results key or a non-object value skips all updates, but the
                    // response still counts as success.
                    if (respJson.has("results")) {
                        JSONObject resultsJson = respJson.optJSONObject("results");
                        if (resultsJson != null) {
                            // The flag is stored before onTransferFlagUpdated, so the activity
                            // sees the new value when notified.
                            AppSettings.getInstance().updateTransferFlag(resultsJson);
                            activity.onTransferFlagUpdated();

                            AppSettings.getInstance().saveLucky6(resultsJson, activity);
                            AppSettings.getInstance().saveHomeBanners(resultsJson, activity);
                            activity.updateHomeView();

                            activity.drawerBinding.cardImageTwo.setVisibility(View.GONE);
                            // selectTab(0) is called only when another tab is currently selected.
                            if (activity.selectedTab != 0) {
                                activity.selectTab(0);
                            }

                            try {
                                boolean showGimmick = false;
                                // Three encodings mean on: boolean true, the string "1" or the
                                // integer 1. For example, the string "true" or the integer 2 mean
                                // off. Any other type, such as 1.0, saves nothing and also leads
                                // to the not-available dialog.
                                if (resultsJson.has("show_redemption_gimmick")) {

                                    if (resultsJson.get("show_redemption_gimmick") instanceof Boolean) {
                                        AppSettings.getInstance().saveRedemptionGimmick(resultsJson.getBoolean("show_redemption_gimmick"), activity);
                                        showGimmick = resultsJson.getBoolean("show_redemption_gimmick");

                                    } else if (resultsJson.get("show_redemption_gimmick") instanceof String) {
                                        AppSettings.getInstance().saveRedemptionGimmick(resultsJson.getString("show_redemption_gimmick").equals("1"), activity);
                                        showGimmick = resultsJson.getString("show_redemption_gimmick").equals("1");

                                    } else if (resultsJson.get("show_redemption_gimmick") instanceof Integer) {
                                        AppSettings.getInstance().saveRedemptionGimmick(resultsJson.getInt("show_redemption_gimmick") == 1, activity);
                                        showGimmick = resultsJson.getInt("show_redemption_gimmick") == 1;


                                    }

                                    // Reached only when the key exists; without it, neither the
                                    // redemption screen nor the dialog appears.
                                    if (showGimmick) {
                                        MainActivity.openRedemption(activity);

                                    } else {
                                        MessageDialog dlg = new MessageDialog(activity, "", activity.getResources().getString(R.string.feature_not_available), false);
                                        dlg.show();
                                        // When the flag is off, the floating button is hidden
                                        // along with showing the dialog.
                                        activity.drawerBinding.floatingButton.setVisibility(View.GONE);

                                    }
                                }
                            } catch (JSONException e) {
                                // JSON errors here are only printed, so the settings and view
                                // updates made above stay applied.
                                e.printStackTrace();
                            }

                        }
                    }
                    break;
                default:
                    AppUtils.getInstance().handleHttpError(activity, response.errorBody(), statusCode, activity.getResources().getString(R.string.check_version_server_error));
            }
        } catch (Exception e) {
            // The message joins the contact-support text, a blank line and the status code, and
            // appendError receives a newline separator and the exception.
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder()
                    .append(activity.getResources().getString(R.string.contact_cs))
                    .append("\n\n").append(response.code()), "\n", e));
            CrashReporter.report(e);
        }
    }
}
