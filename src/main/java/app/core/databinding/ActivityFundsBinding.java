/*
 * Gathers fifteen views of one screen into a single object so code can reach them by field instead
 * of by lookup; the funds listeners read amountInput and phoneInput through FundsActivity.binding.
 * Nothing here inflates or checks views, so the caller of the constructor alone decides which view
 * lands in which field.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the funds screen as final fields set once.
 */
public final class ActivityFundsBinding {
    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    /**
     * Arguments run amountInput, firstLabel, secondLabel, phoneInput, so the two EditText slots
     * are not adjacent and the two labels are.
     */
    public final EditText amountInput;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Holds the text SubmitAffiliateClickListener trims and sends as the affiliate amount, and the
     * field ClearAffiliateClickListener empties.
     */
    public final EditText phoneInput;

    public final RelativeLayout inputLayout;

    public final ImageView iconImage;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView actionIcon;

    public final TextView actionText;

    public final ImageView closeIcon;

    /**
     * References are stored as given, without copying; titleText, subtitleText and labelText are
     * three consecutive TextView slots and leftLayout and rightLayout two consecutive LinearLayout
     * slots, so swapping within either group still compiles and binds the wrong view.
     */
    public ActivityFundsBinding(RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView labelText, EditText amountInput, TextView firstLabel, TextView secondLabel, EditText phoneInput, RelativeLayout inputLayout, ImageView iconImage, LinearLayout spareLayout, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout spareLayout1, ImageView actionIcon, FrameLayout spareLayout2, LinearLayout spareLayout3, LinearLayout spareLayout4, TextView actionText, ImageView closeIcon, LinearLayout spareLayout5) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.amountInput = amountInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.phoneInput = phoneInput;
        this.inputLayout = inputLayout;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
    }

}
