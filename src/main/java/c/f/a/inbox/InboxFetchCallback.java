/*
 * Receives the inbox list reply for InboxFragment, and clears the fragment's loading state
 * whichever way the call ends. On an HTTP code from 200 to 203, it stores results.inbox_messages
 * in fragment.messages and fills the list through InboxFragment.populateMessages when the array
 * has entries. Any other code goes to AppUtils.handleHttpError. Parse failures are shown with the
 * HTTP code and reported to CrashReporter.
 */
package c.f.a.inbox;

import app.core.AppUtils;

import app.util.StringUtils;

import com.live.raja.baji.R;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxFetchCallback implements Callback<ResponseBody> {
    public final InboxFragment fragment;

    public InboxFetchCallback(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Loading is switched off on a network failure as well, so it does not stay on once the
        // request has ended.
        this.fragment.toggleLoading(Boolean.FALSE);

        AppUtils.getInstance().showFailure(fragment.getContext().getResources().getString(R.string.inbox_fail), fragment.getContext(), t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.fragment.toggleLoading(Boolean.FALSE);

        try {
            int code = response.code();
            // This uses the same success range as the other callbacks, 200–203; a 204, for
            // example, is treated as an error.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_CREATED && code != HttpURLConnection.HTTP_ACCEPTED && code != HttpURLConnection.HTTP_NOT_AUTHORITATIVE) {
                AppUtils.getInstance().handleHttpError(this.fragment.getContext(), response.errorBody(), code, this.fragment.getContext().getResources().getString(R.string.inbox_server_error));
            } else {
                ResponseBody body = response.body();
                // The body is read once as a string; a body that is not valid JSON lands in the
                // catch.
                JSONObject json = new JSONObject(body.string());
                if (json.has("results")) {
                    JSONObject object = json.optJSONObject("results");
                    // optJSONObject returns null when results is not an object, for example an
                    // array, and the fragment's messages are then left unchanged.
                    if (object != null) {
                        // The array is stored even when absent, so fragment.messages can become
                        // null, and SelectAllListener reads it. populateMessages runs only for a
                        // non-empty array.
                        this.fragment.messages = object.optJSONArray("inbox_messages");
                        if (this.fragment.messages != null && this.fragment.messages.length() > 0) {
                            InboxFragment.populateMessages(fragment, fragment.messages);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The text shown is the server error string, then the contact string, a blank line and
            // the HTTP code, so it ends in 200 when a successful body failed to parse.
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(this.fragment.getContext().getResources().getString(R.string.inbox_server_error))
                    .append(this.fragment.getContext().getResources().getString(R.string.contact_cs)).append("\n\n").append(response.code());

            AppUtils.getInstance().showMessage(this.fragment.getContext(), Boolean.FALSE, StringUtils.appendError(messageBuilder, "\n", e));
            CrashReporter.report(e);
        }
    }
}
