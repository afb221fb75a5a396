/*
 * Gives dialog code typed, direct access to thirty-six views, among them three EditText inputs,
 * six TacEditText inputs, six numbered row layouts and a set of TextViews and icons, all assigned
 * once by a forty-two-argument constructor. Arguments are matched only by position, and long runs
 * of one type, such as the row layouts and the TacEditText inputs, let a misordered call compile.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvevel.lg.Customs.TacEditText;

/**
 * Holds the views of the login dialog layout as final fields, each set once in the constructor and
 * never null-checked.
 */
public final class LoginDialogBinding {
    public final RelativeLayout rootLayout;

    /**
     * usernameInput, passwordInput and noteInput are all EditText, so only argument position tells
     * them apart.
     */
    public final EditText usernameInput;

    /**
     * passwordInput is the third argument, right after usernameInput, and noteInput is the 21st.
     */
    public final EditText passwordInput;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * passwordToggleIcon is the 7th argument and the first ImageView slot; leftIcon, rightIcon and
     * closeIcon are the 25th, 26th and 29th.
     */
    public final ImageView passwordToggleIcon;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * row1Layout to row4Layout are arguments 11 to 14, but row5Layout is the 16th, not the 15th,
     * because another LinearLayout slot sits between row4Layout and row5Layout; all seven slots
     * from 11 to 17 share a type, so an off-by-one call still compiles.
     */
    public final LinearLayout row1Layout;

    public final LinearLayout row2Layout;

    public final LinearLayout row3Layout;

    public final LinearLayout row4Layout;

    public final LinearLayout row5Layout;

    public final LinearLayout row6Layout;

    public final TextView hintText;

    public final TextView infoText;

    public final LinearLayout footerLayout;

    public final EditText noteInput;

    public final TextView captionText;

    public final TextView detailText;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView actionText;

    public final TextView linkText;

    public final ImageView closeIcon;

    /**
     * firstCustomInput to sixthCustomInput are six consecutive TacEditText slots, arguments 30 to
     * 35, named first to sixth only by the order they are passed.
     */
    public final TacEditText firstCustomInput;

    public final TacEditText secondCustomInput;

    public final TacEditText thirdCustomInput;

    public final TacEditText fourthCustomInput;

    public final TacEditText fifthCustomInput;

    public final TacEditText sixthCustomInput;

    public final TextView summaryText;

    public final TextView totalText;

    /**
     * headerLayout is a RelativeLayout like rootLayout and comes 39th against rootLayout's 1st, so
     * swapping the two still compiles.
     */
    public final RelativeLayout headerLayout;

    public final TextView footerText;

    public final TextView cancelText;

    /**
     * Each field takes the parameter of the same name; other same-type neighbours are labelText
     * and valueText (9th, 10th), hintText and infoText (18th, 19th), summaryText and totalText
     * (37th, 38th) and footerText and cancelText (40th, 41st).
     */
    public LoginDialogBinding(RelativeLayout rootLayout, EditText usernameInput, EditText passwordInput, TextView titleText, LinearLayout spareLayout, TextView subtitleText, ImageView passwordToggleIcon, LinearLayout spareLayout1, TextView labelText, TextView valueText, LinearLayout row1Layout, LinearLayout row2Layout, LinearLayout row3Layout, LinearLayout row4Layout, LinearLayout spareLayout2, LinearLayout row5Layout, LinearLayout row6Layout, TextView hintText, TextView infoText, LinearLayout footerLayout, EditText noteInput, LinearLayout spareLayout3, TextView captionText, TextView detailText, ImageView leftIcon, ImageView rightIcon, TextView actionText, TextView linkText, ImageView closeIcon, TacEditText firstCustomInput, TacEditText secondCustomInput, TacEditText thirdCustomInput, TacEditText fourthCustomInput, TacEditText fifthCustomInput, TacEditText sixthCustomInput, LinearLayout spareLayout4, TextView summaryText, TextView totalText, RelativeLayout headerLayout, TextView footerText, TextView cancelText, LinearLayout spareLayout5) {
        this.rootLayout = rootLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordToggleIcon = passwordToggleIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row6Layout = row6Layout;
        this.hintText = hintText;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
        this.noteInput = noteInput;
        this.captionText = captionText;
        this.detailText = detailText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionText = actionText;
        this.linkText = linkText;
        this.closeIcon = closeIcon;
        this.firstCustomInput = firstCustomInput;
        this.secondCustomInput = secondCustomInput;
        this.thirdCustomInput = thirdCustomInput;
        this.fourthCustomInput = fourthCustomInput;
        this.fifthCustomInput = fifthCustomInput;
        this.sixthCustomInput = sixthCustomInput;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.cancelText = cancelText;
    }

}
