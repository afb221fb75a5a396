package com.ixvevel.lg;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.core.AppUtils;
import app.core.BaseActivity;
import app.core.InAppBrowserClickListener;
import app.core.databinding.WebFloatingBinding;

import com.live.raja.baji.R;

/**
 * The in-app browser: shows the "url" extra in a WebView, in the orientation of the "screen"
 * extra ("Portrait" or "Landscape"), with a floating button that closes it; "startup" tells
 * whether it was opened at start.
 */
public class InAppBrowserActivity extends BaseActivity {

    public WebFloatingBinding binding;
    public String url;
    public boolean startup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_in_app_browser, null);
        binding = new WebFloatingBinding(root, root.findViewById(R.id.floatingButton), root.findViewById(R.id.webView), root);
        setContentView(root);
        url = getIntent().getStringExtra("url");
        startup = getIntent().getBooleanExtra("startup", false);
        setRequestedOrientation("Landscape".equals(getIntent().getStringExtra("screen"))
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.floatingButton.setOnClickListener(new InAppBrowserClickListener(this));
        AppUtils.getInstance().setupWebView(binding.webView);
        binding.webView.loadUrl(url);
    }

    /** The floating button: the browser closes. */
    public void handleButtonClick() {
        finish();
    }
}
