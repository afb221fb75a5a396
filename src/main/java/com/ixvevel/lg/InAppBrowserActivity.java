package com.ixvevel.lg;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.BaseActivity;
import app.core.InAppBrowserClickListener;

import com.live.raja.baji.R;

/**
 * The in-app browser: shows the "url" extra in a WebView, in the orientation of the "screen"
 * extra ("Portrait" or "Landscape"); "startup" tells whether it was opened at start.
 */
public class InAppBrowserActivity extends BaseActivity {

    public WebView webView;
    public String url;
    public boolean startup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_screen);
        url = getIntent().getStringExtra("url");
        startup = getIntent().getBooleanExtra("startup", false);
        setRequestedOrientation("Landscape".equals(getIntent().getStringExtra("screen"))
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((TextView) findViewById(R.id.screenTitle)).setText(R.string.title_browser);
        findViewById(R.id.backButton).setOnClickListener(new InAppBrowserClickListener(this));
        webView = new WebView(this);
        AppUtils.getInstance().setupWebView(webView);
        ((FrameLayout) findViewById(R.id.screenContent)).addView(webView);
        webView.loadUrl(url);
    }

    /** The close button: the browser closes. */
    public void handleButtonClick() {
        finish();
    }
}
