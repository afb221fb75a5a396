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
 * Handles the FAQ request result by loading the returned HTML into the fragment's web view.
 */
public class FaqCallback implements Callback<h0> {

  public final FaqFragment fragment;

  public FaqCallback(FaqFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<h0> call, Throwable e) {
    fragment.toggleLoading(false);
    AppUtils.getInstance().showFailure(fragment.C().getString(R.string.faqs_cs_fail), fragment.s(), e);

  }

  @Override
  public void onResponse(Call<h0> call, Response<h0> response) {
    // Loading is turned off before any branch, so it ends on success, HTTP error and parse error
    // alike.
    fragment.toggleLoading(false);

    try {
      int code = response.code();

      // Only 200 to 203 count as success. Any other code, including 204, goes to the shared HTTP
      // error handler.
      if (code == 200 || code == 201 || code == 202 || code == 203) {
        JSONObject jsonObject = new JSONObject(response.body().string());

        if (jsonObject.has("results")) {
          JSONObject results = jsonObject.optJSONObject("results");

          if (results != null) {
            // faqHtml is kept on the fragment and is null when results has no "faq" string.
            fragment.faqHtml = AppUtils.optStringOrNull(results, "faq");
            fragment.binding.webView.loadDataWithBaseURL(null, fragment.faqHtml, "text/html", "utf-8", null);
          }

        }
      } else {
        AppUtils.getInstance().handleHttpError(fragment.s(), response.errorBody(), code, fragment.C().getString(R.string.faqs_cs_server_error));
      }
    } catch (Exception e) {
      // Parse or I/O errors show the server-error text and the contact hint with the HTTP code
      // appended, and are then reported.
      AppUtils.getInstance().showMessage(fragment.s(), false, StringUtils.formatError(new StringBuilder()
          .append(fragment.C().getString(R.string.faqs_cs_server_error)).append(fragment.s().getResources().getString(R.string.contact_cs)).append("\n\n")
          .append(response.code()), "\n", e));
      z2.a(e);
    }
  }

}
