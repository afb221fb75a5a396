/*
 * Receives the reply to the mark-as-read request that MessageExpandListener sends. On an HTTP code
 * from 200 to 203, it sets the hosting MessageActivity's resultCode to RESULT_OK. If
 * results.updated_inbox_message is present, it copies that object into fragment.messages at every
 * position whose id matches. Other codes go to AppUtils.handleHttpError; network failures and
 * parse errors show a message, and parse errors are also reported. The loading state is not
 * changed here.
 */
package c.f.a.inbox;

import android.app.Activity;

import app.core.AppUtils;

import app.util.StringUtils;

import com.live.raja.baji.R;
import com.ixvevel.lg.Message.MessageActivity;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxStatusCallback implements Callback<ResponseBody> {
    public final InboxFragment fragment;

    public InboxStatusCallback(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only a message is shown; the status icon that MessageExpandListener already switched to
        // opened stays as it is.
        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.update_inbox_status_fail), fragment.getContext(), t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            int code = response.code();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_CREATED && code != HttpURLConnection.HTTP_ACCEPTED && code != HttpURLConnection.HTTP_NOT_AUTHORITATIVE) {
                AppUtils.getInstance().handleHttpError(this.fragment.getContext(), response.errorBody(), code, this.fragment.getContext().getResources().getString(R.string.update_inbox_status_server_error));
            } else {
                ((MessageActivity) this.fragment.activity).resultCode = Activity.RESULT_OK;
                // resultCode is set just above, before parsing, so a later parse error still
                // leaves it as RESULT_OK.
                ResponseBody body = response.body();
                JSONObject json = new JSONObject(body.string());
                if (json.has("results")) {
                    JSONObject object = json.optJSONObject("results");
                    if (object != null) {
                        // When the key is absent this is null, and the loop below does nothing.
                        JSONObject updatedMessageObj = object.optJSONObject("updated_inbox_message");
                        // The updated message replaces the listed one, so a rebound row shows it read.
                        for (int i = 0; updatedMessageObj != null && i < fragment.messages.length(); i++) {
                            // optInt gives 0 when an id is missing, so an update without an id
                            // matches any listed message that also has no id.
                            if (fragment.messages.optJSONObject(i).optInt("id") == updatedMessageObj.optInt("id")) {
                                // put with an index replaces the element in place, so the array
                                // keeps its length and positions.
                                fragment.messages.put(i, updatedMessageObj);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The text is the status server error string, the contact string, a blank line and the
            // HTTP code.
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(this.fragment.getContext().getResources().getString(R.string.update_inbox_status_server_error))
                    .append(this.fragment.getContext().getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code());

            AppUtils.getInstance().showMessage(this.fragment.getContext(), Boolean.FALSE, StringUtils.appendError(messageBuilder, "\n", e));
            CrashReporter.report(e);
        }
    }
}
