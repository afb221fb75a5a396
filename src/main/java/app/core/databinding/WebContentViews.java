/*
 * Holds a root ConstraintLayout, a title TextView, a WebView and a LinearLayout as final
 * references set once.
 */
package app.core.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class WebContentViews {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final WebView webView;

    public final LinearLayout contentLayout;

    /**
     * titleText is the third argument, after an ImageView slot, and webView the fourth; the stored
     * views all differ in type, so a swap among them fails to compile.
     */
    public WebContentViews(ConstraintLayout rootLayout, ImageView spareIcon, TextView titleText, WebView webView, LinearLayout contentLayout, Guideline spareGuideline, ImageView spareIcon1) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.webView = webView;
        this.contentLayout = contentLayout;
    }

}
