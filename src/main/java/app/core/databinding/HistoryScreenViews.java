/*
 * Bundles fifty views of one screen, among them two RecyclerViews, three Spinners, two Buttons and
 * two EditTexts, into final fields so code can reach them without lookups. A sixty-seven-argument
 * constructor fills them once, matching arguments purely by position. Because many neighbouring
 * slots share a type, the compiler catches only some misorderings, and a call that shifts one
 * TextView or LinearLayout still compiles.
 */
package app.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryScreenViews {
    public final ConstraintLayout rootLayout;

    public final LinearLayout headerLayout;

    /**
     * titleText, subtitleText and statusText are the 3rd to 5th arguments, all TextView.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    /**
     * One of two RecyclerView fields; listView is the 6th constructor argument and historyList the
     * 40th, and nothing but that position tells them apart.
     */
    public final RecyclerView listView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * typeSpinner (10th), periodSpinner (22nd) and sortSpinner (43rd) are the three Spinner slots,
     * distinguished only by position.
     */
    public final Spinner typeSpinner;

    /**
     * submitButton is the 11th argument and cancelButton the 27th, the only two Button slots.
     */
    public final Button submitButton;

    /**
     * inputField (12th) and searchInput (60th) are the two EditText slots.
     */
    public final EditText inputField;

    public final LinearLayout formLayout;

    public final TextView labelText;

    /**
     * The only field typed as plain View, so it accepts whatever view subclass the caller passes
     * in the 16th slot.
     */
    public final View dividerView;

    public final TextView hintText;

    public final ImageView closeIcon;

    public final Spinner periodSpinner;

    public final TextView priceText;

    public final TextView detailText;

    public final TextView noticeText;

    public final Button cancelButton;

    public final LinearLayout footerLayout;

    public final TextView totalText;

    public final TextView feeText;

    public final ConstraintLayout contentLayout;

    public final LinearLayout sectionLayout;

    public final RecyclerView historyList;

    public final TextView emptyText;

    public final ImageView arrowIcon;

    public final Spinner sortSpinner;

    public final LinearLayout filterLayout;

    public final TextView filterText;

    public final LinearLayout tabLayout;

    public final TextView tabText;

    public final ImageView tabIcon;

    public final LinearLayout bottomBarLayout;

    public final TextView bottomText;

    public final ImageView bottomIcon;

    /**
     * amountText, balanceText, limitText, rateText and timeText fill five consecutive TextView
     * slots (55th to 59th); dropping or inserting one argument shifts every later value onto the
     * wrong field.
     */
    public final TextView amountText;

    public final TextView balanceText;

    public final TextView limitText;

    public final TextView rateText;

    public final TextView timeText;

    public final EditText searchInput;

    public final TextView errorText;

    public final ImageView avatarImage;

    public final TextView nameText;

    /**
     * topLayout, middleLayout and footerContainer are the last three arguments, all
     * ConstraintLayout, the same type as rootLayout (1st) and contentLayout (38th).
     */
    public final ConstraintLayout topLayout;

    public final ConstraintLayout middleLayout;

    public final ConstraintLayout footerContainer;

    /**
     * Fields are assigned from the same-named parameters; seven Guideline parameters sit together
     * between footerLayout (28th) and totalText, so totalText is the 36th argument, not the 29th.
     */
    public HistoryScreenViews(ConstraintLayout rootLayout, LinearLayout headerLayout, TextView titleText, TextView subtitleText, TextView statusText, RecyclerView listView, LinearLayout spareLayout, ImageView leftIcon, ImageView rightIcon, Spinner typeSpinner, Button submitButton, EditText inputField, LinearLayout spareLayout1, LinearLayout formLayout, TextView labelText, View dividerView, LinearLayout spareLayout2, TextView hintText, ConstraintLayout spareLayout3, LinearLayout spareLayout4, ImageView closeIcon, Spinner periodSpinner, TextView priceText, TextView detailText, LinearLayout spareLayout5, TextView noticeText, Button cancelButton, LinearLayout footerLayout, Guideline spareGuideline, Guideline spareGuideline1, Guideline spareGuideline2, Guideline spareGuideline3, Guideline spareGuideline4, Guideline spareGuideline5, Guideline spareGuideline6, TextView totalText, TextView feeText, ConstraintLayout contentLayout, LinearLayout sectionLayout, RecyclerView historyList, TextView emptyText, ImageView arrowIcon, Spinner sortSpinner, LinearLayout filterLayout, TextView filterText, ImageView spareIcon, LinearLayout tabLayout, TextView tabText, LinearLayout spareLayout6, ImageView tabIcon, LinearLayout bottomBarLayout, LinearLayout spareLayout7, TextView bottomText, ImageView bottomIcon, TextView amountText, TextView balanceText, TextView limitText, TextView rateText, TextView timeText, EditText searchInput, LinearLayout spareLayout8, TextView errorText, ImageView avatarImage, TextView nameText, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout footerContainer) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.listView = listView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.typeSpinner = typeSpinner;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.formLayout = formLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.periodSpinner = periodSpinner;
        this.priceText = priceText;
        this.detailText = detailText;
        this.noticeText = noticeText;
        this.cancelButton = cancelButton;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
        this.feeText = feeText;
        this.contentLayout = contentLayout;
        this.sectionLayout = sectionLayout;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.arrowIcon = arrowIcon;
        this.sortSpinner = sortSpinner;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.tabLayout = tabLayout;
        this.tabText = tabText;
        this.tabIcon = tabIcon;
        this.bottomBarLayout = bottomBarLayout;
        this.bottomText = bottomText;
        this.bottomIcon = bottomIcon;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.limitText = limitText;
        this.rateText = rateText;
        this.timeText = timeText;
        this.searchInput = searchInput;
        this.errorText = errorText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.footerContainer = footerContainer;
    }

}
