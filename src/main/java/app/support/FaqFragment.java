/*
 * Shows FAQ content in a WebView. inflateContent inflates the layout and keeps its web view in a
 * binding. onViewCreated then sets up that web view and starts the asynchronous FAQ request,
 * passing the locale, "GNL" and this fragment's type. FaqCallback later stores the returned HTML
 * in faqHtml and loads it into the same web view, so the binding must exist before the request
 * completes.
 */
package app.support;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.core.AppUtils;
import app.core.BaseFragment;
import app.core.api.ApiClient;
import app.core.databinding.WebPageBinding;
import app.core.ui.LoadingDialog;

import com.live.raja.baji.R;

import org.json.JSONArray;

public class FaqFragment extends BaseFragment {

    /**
     * Written by FaqCallback and holds the last HTML it loaded; it stays null until then.
     */
    public String faqHtml;

    public WebPageBinding binding;
    public WebSettings webSettings;
    /**
     * Sent as the last request argument; it stays null when the no-argument constructor is used.
     */
    public String type;

    public FaqFragment(){
        new JSONArray();
    }

    public FaqFragment(String type){
        new JSONArray();
        this.type = type;
    }

    /**
     * Relies on binding, which inflateContent assigns, so that method must have run first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        AppUtils.getInstance().setupWebView(binding.webView);
        // Turned off again by FaqCallback on both success and failure.
        toggleLoading(true);

        // Retrofit delivers Android callbacks on the main thread, so the settings below are
        // applied before the response is handled.
        ApiClient.getInstance().getService().getFaq(AppUtils.getInstance().getLocale(getContext()), "GNL", type).enqueue(new FaqCallback(this));

        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        webSettings = binding.webView.getSettings();
        // JavaScript is enabled on the same web view that later renders the server-supplied HTML.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_faq, container, false);
        int id = R.id.faqWV;
        WebView webView = (WebView) root.findViewById(id);
        // A layout without faqWV fails at once with the resource name, instead of failing later
        // when binding is used.
        if (webView == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            binding = new WebPageBinding((FrameLayout) root, webView);
            return binding.root;
        }
    }
}
