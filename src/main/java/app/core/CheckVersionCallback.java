/*
 * Applies the version-check reply to MainActivity and then asks the user for a country. A 200–203
 * reply whose "results" is an object updates the transfer flag and stores the country and language
 * arrays on the activity. It also saves the Lucky6 and home banner data, refreshes the home view,
 * hides the splash view, returns to tab 0 and reads the redemption flag. It then opens a
 * CountryPickerDialog built from those countries. Other codes, exceptions and network failures
 * show an error message instead, and loading is cleared first on every path.
 */
package app.core;

import android.view.View;

import com.live.raja.baji.R;
import com.ixvevel.lg.MainActivity;

import app.account.login.config.CountryPickerDialog;
import app.util.StringUtils;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckVersionCallback implements Callback<ResponseBody> {
    public final MainActivity activity;

    public CheckVersionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.toggleLoading(false);
        try {
            int code = response.code();
            // Codes 200 to 203 are success; any other code is passed to handleHttpError with the
            // check-version server error text.
            if (code == 200 || code == 201 || code == 202 || code == 203) {
                 JSONObject jsonObject = new JSONObject(response.body().string());
                 if (jsonObject.has("results")) {
                     JSONObject results = jsonObject.optJSONObject("results");
                     if (results != null) {
                         AppSettings.getInstance().updateTransferFlag(results);
                         // onTransferFlagUpdated is called right after updateTransferFlag, so it
                         // runs with the value just stored from this reply.
                         activity.onTransferFlagUpdated();
                         // countries is kept on the activity because the CountryPickerDialog at
                         // the end of this block is built from it; optJSONArray leaves it null
                         // when the key is missing or not an array.
                         activity.countries = results.optJSONArray("countries");
                         activity.languages = results.optJSONArray("languages");
                         AppSettings.getInstance().saveLucky6(results, activity);
                         AppSettings.getInstance().saveHomeBanners(results, activity);
                         activity.updateHomeView();
                         activity.drawerBinding.splashView.setVisibility(View.GONE);

                         // The switch happens only when another tab is selected, so selectTab(0)
                         // is not rerun on the tab already shown.
                         if (activity.selectedTab != 0)
                              activity.selectTab(0);

                         // This inner catch keeps a malformed redemption flag from skipping the
                         // country picker below. A Long, Double or other type is left unsaved.
                         // Example: "1" or 1 saves true, while the string "true" saves false.
                         try {
                             // The flag may arrive as a boolean, a "1" string or a 1 integer
                             if (results.has("show_redemption_gimmick")) {
                                 Object redemptionGimmickObj = results.get("show_redemption_gimmick");
                                 if (redemptionGimmickObj instanceof Boolean) {
                                     AppSettings.getInstance().saveRedemptionGimmick(results.getBoolean("show_redemption_gimmick"), activity);
                                 } else if (redemptionGimmickObj instanceof String) {
                                     String redemptionGimmickStr = (String) redemptionGimmickObj;
                                     AppSettings.getInstance().saveRedemptionGimmick(redemptionGimmickStr.equals("1"), activity);
                                 } else if (redemptionGimmickObj instanceof Integer) {
                                     AppSettings.getInstance().saveRedemptionGimmick(results.getInt("show_redemption_gimmick") == 1, activity);
                                 }
                             }
                         } catch (JSONException e) {
                             e.printStackTrace();
                         }

                         new CountryPickerDialog(activity, new MainActivityCallback(activity), activity.countries).show();
                     }
                 }
            } else {
                AppUtils.getInstance().handleHttpError(activity, response.errorBody(), code, activity.getResources().getString(R.string.check_version_server_error));
            }
        } catch (Exception e) {
            // Parse or UI failures show the support text with the status code, then are passed to
            // CrashReporter.report.
            AppUtils.getInstance().showMessage(activity, false, StringUtils.appendError(new StringBuilder().append(activity.getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code()), "\n", e));
            CrashReporter.report(e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call,  Throwable t) {
        activity.toggleLoading(false);
        AppUtils.getInstance().showFailure(activity.getResources().getString(R.string.check_version_fail), activity, t);
    }
}
