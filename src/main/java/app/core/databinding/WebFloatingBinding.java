/*
 * Holds a RelativeLayout root, a MovableFloatingActionBtn and a WebView, each stored from the
 * constructor argument of the same name.
 */
package app.core.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixvevel.lg.Customs.MovableFloatingActionBtn;

public final class WebFloatingBinding {
    public final RelativeLayout root;
    public final MovableFloatingActionBtn floatingButton;
    public final WebView webView;

    /**
     * root and rootView are both RelativeLayouts, and only the first argument is kept.
     */
    public WebFloatingBinding(RelativeLayout root,
                              MovableFloatingActionBtn floatingButton,
                              WebView webView,
                              RelativeLayout rootView) {
        this.root = root;
        this.floatingButton = floatingButton;
        this.webView = webView;
    }
}
