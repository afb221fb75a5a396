/*
 * Holds the views of the instant transfer dialog in final public fields, set once by the
 * constructor. The kept views form two mirrored sides, from and to. Each side has a platform
 * image, a title, a balance text and a balance currency text. There are also access, close,
 * transfer and direct-to-game images and two transfer layouts.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of dialog_instant_transfer, looked up by the caller and handed over in constructor order.
 */
public final class InstantTransferBinding {
    public final RelativeLayout rootLayout;
    public final ImageView accessBtn;
    /**
     * closeBtn is the ImageView argument. The LinearLayout named dialogCloseButton is a separate
     * argument.
     */
    public final ImageView closeBtn;
    public final LinearLayout dialogBackground;
    public final ImageView directToGameBtn;
    /**
     * directToGameBtn and directToGameBtn2 are same-type pairs told apart only by argument order,
     * as are transferBtn and transferBtn2 and transferLayout1 and transferLayout2.
     */
    public final ImageView directToGameBtn2;
    public final TextView fromPlatformBal;
    public final TextView fromPlatformBalCurr;
    public final ImageView fromPlatformIV;
    public final TextView fromPlatformTitle;
    public final TextView toPlatformBal;
    public final TextView toPlatformBalCurr;
    public final ImageView toPlatformIV;
    public final TextView toPlatformTitle;
    public final ImageView transferBtn;
    public final ImageView transferBtn2;
    public final ConstraintLayout transferLayout1;
    public final ConstraintLayout transferLayout2;

    /**
     * Twenty-eight positional arguments. The from and to groups repeat the same type pattern
     * (TextView, TextView, ImageView, TextView, TextView), so a from view passed in a to slot
     * compiles. transferLayout has the same ConstraintLayout type as transferLayout1 and comes
     * just before it, so a one-slot shift at the end also compiles.
     */
    public InstantTransferBinding(RelativeLayout rootLayout, ImageView accessBtn, ImageView closeBtn, LinearLayout dialogBackground, LinearLayout dialogCloseButton, ImageView directToGameBtn, ImageView directToGameBtn2, LinearLayout fromBalanceLayout, TextView fromPlatformBal, TextView fromPlatformBalCurr, ImageView fromPlatformIV, TextView fromPlatformTitle, TextView fromTV, Guideline guideline1, LinearLayout mainContent, LinearLayout toBalanceLayout, TextView toPlatformBal, TextView toPlatformBalCurr, ImageView toPlatformIV, TextView toPlatformTitle, TextView toTV, LinearLayout topBar, ImageView transferBtn, ImageView transferBtn2, ImageView transferIV, ConstraintLayout transferLayout, ConstraintLayout transferLayout1, ConstraintLayout transferLayout2) {
        // Each assignment copies a reference as given. No argument is null-checked, so a null
        // fails only at the first view call on that field.
        this.rootLayout = rootLayout;
        this.accessBtn = accessBtn;
        this.closeBtn = closeBtn;
        this.dialogBackground = dialogBackground;
        this.directToGameBtn = directToGameBtn;
        this.directToGameBtn2 = directToGameBtn2;
        this.fromPlatformBal = fromPlatformBal;
        this.fromPlatformBalCurr = fromPlatformBalCurr;
        this.fromPlatformIV = fromPlatformIV;
        this.fromPlatformTitle = fromPlatformTitle;
        this.toPlatformBal = toPlatformBal;
        this.toPlatformBalCurr = toPlatformBalCurr;
        this.toPlatformIV = toPlatformIV;
        this.toPlatformTitle = toPlatformTitle;
        this.transferBtn = transferBtn;
        this.transferBtn2 = transferBtn2;
        this.transferLayout1 = transferLayout1;
        this.transferLayout2 = transferLayout2;
    }
}
