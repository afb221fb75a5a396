/*
 * Pairs a FrameLayout root with one WebView, both kept from constructor arguments as public final
 * fields.
 */
package app.core.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebPageBinding {
    public final FrameLayout root;
    public final WebView webView;

    public WebPageBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
