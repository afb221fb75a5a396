package app.support;

import app.core.AppUtils;
import app.util.StringUtils;

import com.live.raja.baji.R;

import e.a.z2;

import h.h0;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the live-chat list request and passes non-empty results to the fragment's grid.
 */
public class LiveChatCallback implements Callback<h0> {

  public final LiveChatFragment fragment;

  public LiveChatCallback(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<h0> call, Throwable e) {
    fragment.toggleLoading(false);
    AppUtils.getInstance().showFailure(fragment.C().getString(R.string.customer_service_fail), fragment.s(), e);

  }

  @Override
  public void onResponse(Call<h0> call, Response<h0> response) {
    // Loading is turned off before any branch, so error paths below never leave it showing.
    fragment.toggleLoading(false);

    try {
      int code = response.code();

      // Only 200 to 203 count as success. Other codes go to the shared error handler with the
      // service error text.
      if (code == 200 || code == 201 || code == 202 || code == 203) {
        JSONObject jsonObject = new JSONObject(response.body().string());

        if (jsonObject.has("results")) {
          JSONObject results = jsonObject.optJSONObject("results");

          if (results != null) {
            // chats is replaced even when null or empty. The grid refreshes only for a non-empty
            // array, so an empty answer leaves earlier rows showing.
            fragment.chats = results.optJSONArray("live_chats");
            if (fragment.chats != null && fragment.chats.length() > 0) {
              LiveChatFragment.showChats(fragment, fragment.chats);
            }
          }

        }
      } else {
        AppUtils.getInstance().handleHttpError(fragment.s(), response.errorBody(), code, fragment.C().getString(R.string.customer_service_server_error));
      }
    } catch (Exception e) {
      // Parse failures show the server-error text and the contact hint plus the HTTP code, and are
      // then reported.
      AppUtils.getInstance().showMessage(fragment.s(), false, StringUtils.formatError(new StringBuilder()
          .append(fragment.C().getString(R.string.customer_service_server_error)).append(fragment.s().getResources().getString(R.string.contact_cs)).append("\n\n")
          .append(response.code()), "\n", e));
      z2.a(e);
    }
  }

}
