/*
 * Handles the FAQ request result for a FaqFragment. In every path it first turns off the
 * fragment's loading state. Then, on a 200 to 203 status, it reads the body as JSON and loads the
 * "faq" HTML from "results" into the fragment's web view. Other statuses go to the shared HTTP
 * error handler, and parse or read failures show a message and are reported to the crash reporter.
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

public class FaqCallback implements Callback<ResponseBody> {

  public final FaqFragment fragment;

  public FaqCallback(FaqFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable e) {
    // A network failure, for example with no connection, shows the FAQ failure text together with
    // the throwable.
    fragment.toggleLoading(false);
    AppUtils.getInstance().showFailure(fragment.getResources().getString(R.string.faqs_cs_fail), fragment.getContext(), e);

  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    fragment.toggleLoading(false);

    try {
      int code = response.code();

      // Only these four codes count as success, so a 204, for example, goes to the HTTP error
      // handler.
      if (code == 200 || code == 201 || code == 202 || code == 203) {
        JSONObject jsonObject = new JSONObject(response.body().string());

        // A missing or non-object "results" ends the flow quietly, with the web view left as it
        // was and no message.
        if (jsonObject.has("results")) {
          JSONObject results = jsonObject.optJSONObject("results");

          if (results != null) {
            fragment.faqHtml = AppUtils.OptStringOrNull(results, "faq");
            // A null base URL means relative links in the HTML have no base to resolve against.
            fragment.binding.webView.loadDataWithBaseURL(null, fragment.faqHtml, "text/html", "utf-8", null);
          }

        }
      } else {
        AppUtils.getInstance().handleHttpError(fragment.getContext(), response.errorBody(), code, fragment.getResources().getString(R.string.faqs_cs_server_error));
      }
    } catch (Exception e) {
      // The message joins the server error text, the contact text, a blank line, the status code
      // and the exception details.
      AppUtils.getInstance().showMessage(fragment.getContext(), false, StringUtils.appendError(new StringBuilder()
          .append(fragment.getResources().getString(R.string.faqs_cs_server_error)).append(fragment.getContext().getResources().getString(R.string.contact_cs)).append("\n\n")
          .append(response.code()), "\n", e));
      CrashReporter.report(e);
    }
  }

}
