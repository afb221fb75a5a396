/*
 * Handles the contact list request result for a LiveChatFragment. In every path it first turns off
 * the fragment's loading state. On a 200 to 203 status, it reads "live_chats" from the JSON
 * "results" object into the fragment and shows the list through LiveChatFragment.showChats. Other
 * statuses go to the shared HTTP error handler, and parse or read failures show a message and are
 * reported.
 */
package app.support;

import app.core.AppUtils;
import app.util.StringUtils;

import com.live.raja.baji.R;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChatCallback implements Callback<ResponseBody> {

  public final LiveChatFragment fragment;

  public LiveChatCallback(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable e) {
    fragment.toggleLoading(false);
    // A network failure shows the customer service failure text together with the throwable.
    AppUtils.getInstance().showFailure(fragment.getResources().getString(R.string.customer_service_fail), fragment.getContext(), e);

  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    fragment.toggleLoading(false);

    try {
      int code = response.code();

      // Only these four codes count as success; any other code, such as 204, goes to
      // handleHttpError below.
      if (code == 200 || code == 201 || code == 202 || code == 203) {
        JSONObject jsonObject = new JSONObject(response.body().string());

        if (jsonObject.has("results")) {
          JSONObject results = jsonObject.optJSONObject("results");

          if (results != null) {
            // This overwrites the fragment's array even when the key is missing, leaving chats
            // null.
            fragment.chats = results.optJSONArray("live_chats");
            // An empty or missing array leaves the list as it was, so no rows appear on a first
            // load.
            if (fragment.chats != null && fragment.chats.length() > 0) {
              LiveChatFragment.showChats(fragment, fragment.chats);
            }
          }

        }
      } else {
        AppUtils.getInstance().handleHttpError(fragment.getContext(), response.errorBody(), code, fragment.getResources().getString(R.string.customer_service_server_error));
      }
    } catch (Exception e) {
      // The message joins the server error text, the contact text, a blank line, the status code
      // and the exception details.
      AppUtils.getInstance().showMessage(fragment.getContext(), false, StringUtils.appendError(new StringBuilder()
          .append(fragment.getResources().getString(R.string.customer_service_server_error)).append(fragment.getContext().getResources().getString(R.string.contact_cs)).append("\n\n")
          .append(response.code()), "\n", e));
      CrashReporter.report(e);
    }
  }

}
