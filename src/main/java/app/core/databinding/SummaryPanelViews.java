/*
 * Holds a RelativeLayout root, a LinearLayout body and four TextViews as final references set
 * once.
 */
package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SummaryPanelViews {
    public final RelativeLayout rootLayout;

    public final LinearLayout bodyLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * firstText to fourthText are four adjacent TextView arguments, so a misordered call compiles
     * and each field then names a different view.
     */
    public SummaryPanelViews(RelativeLayout rootLayout, LinearLayout bodyLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
