/*
 * Keeps five of the nine views passed to its constructor: the root, a content row, an icon, the
 * title text and a WebView. The three Guidelines and the content layout fill positions only.
 */
package app.core.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class WebContentBinding {
    public final RelativeLayout root;
    public final LinearLayout contentRow;
    public final ImageView icon;
    public final TextView titleText;
    public final WebView webView;

    /**
     * webView is the eighth argument, after the three Guidelines, and it is the only WebView
     * position, so a non-WebView argument there fails to compile.
     */
    public WebContentBinding(RelativeLayout root,
                             LinearLayout contentRow,
                             ImageView icon,
                             TextView titleText,
                             Guideline guideStart,
                             Guideline guideMiddle,
                             Guideline guideEnd,
                             WebView webView,
                             ConstraintLayout contentLayout) {
        this.root = root;
        this.contentRow = contentRow;
        this.icon = icon;
        this.titleText = titleText;
        this.webView = webView;
    }
}
