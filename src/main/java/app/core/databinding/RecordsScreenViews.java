/*
 * Bundles forty-six views of one screen, among them two RecyclerViews, three Spinners, two Buttons
 * and two EditTexts, into final fields filled once by a sixty-two-argument constructor. The field
 * set and argument order resemble HistoryScreenViews but differ in several places, so a call
 * written for one class does not fit the other. Arguments match only by position, and runs of
 * same-typed slots let some misorderings compile.
 */
package app.core.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecordsScreenViews {
    public final ConstraintLayout rootLayout;

    public final LinearLayout headerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    /**
     * listView is the 6th argument and historyList, the other RecyclerView, the 35th.
     */
    public final RecyclerView listView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * The Spinner slots are typeSpinner (10th), periodSpinner (19th) and sortSpinner (38th).
     */
    public final Spinner typeSpinner;

    public final Button submitButton;

    public final EditText inputField;

    public final LinearLayout formLayout;

    public final TextView labelText;

    /**
     * closeIcon is the 18th argument; a ConstraintLayout and a LinearLayout slot sit between
     * labelText (15th) and it.
     */
    public final ImageView closeIcon;

    public final Spinner periodSpinner;

    public final TextView priceText;

    public final TextView detailText;

    public final TextView noticeText;

    public final Button cancelButton;

    public final LinearLayout footerLayout;

    /**
     * contentLayout is the 33rd argument, right after seven Guideline slots (26th to 32nd) that
     * follow footerLayout.
     */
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

    public final LinearLayout bottomLayout;

    public final TextView bottomText;

    /**
     * searchInput is the 49th argument and inputField (12th) the other EditText.
     */
    public final EditText searchInput;

    public final TextView amountText;

    /**
     * avatarImage, the 52nd argument, sits between amountText (51st) and balanceText (53rd), so
     * amountText is cut off from the TextView run that follows instead of leading it as in
     * HistoryScreenViews.
     */
    public final ImageView avatarImage;

    public final TextView balanceText;

    public final TextView limitText;

    public final TextView rateText;

    public final TextView timeText;

    public final TextView errorText;

    /**
     * statusIcon is the 58th argument, between errorText and nameText; HistoryScreenViews has no
     * such field.
     */
    public final ImageView statusIcon;

    public final TextView nameText;

    /**
     * topLayout, middleLayout and bottomContainer are the last three arguments (60th to 62nd), all
     * ConstraintLayout like rootLayout and contentLayout.
     */
    public final ConstraintLayout topLayout;

    public final ConstraintLayout middleLayout;

    public final ConstraintLayout bottomContainer;

    /**
     * Fields are assigned from the same-named parameters; balanceText, limitText, rateText,
     * timeText and errorText fill five consecutive TextView slots (53rd to 57th), where a
     * one-place shift still compiles.
     */
    public RecordsScreenViews(ConstraintLayout rootLayout, LinearLayout headerLayout, TextView titleText, TextView subtitleText, TextView statusText, RecyclerView listView, LinearLayout spareLayout, ImageView leftIcon, ImageView rightIcon, Spinner typeSpinner, Button submitButton, EditText inputField, LinearLayout spareLayout1, LinearLayout formLayout, TextView labelText, ConstraintLayout spareLayout2, LinearLayout spareLayout3, ImageView closeIcon, Spinner periodSpinner, TextView priceText, TextView detailText, LinearLayout spareLayout4, TextView noticeText, Button cancelButton, LinearLayout footerLayout, Guideline spareGuideline, Guideline spareGuideline1, Guideline spareGuideline2, Guideline spareGuideline3, Guideline spareGuideline4, Guideline spareGuideline5, Guideline spareGuideline6, ConstraintLayout contentLayout, LinearLayout sectionLayout, RecyclerView historyList, TextView emptyText, ImageView arrowIcon, Spinner sortSpinner, LinearLayout filterLayout, TextView filterText, ImageView spareIcon, LinearLayout tabLayout, TextView tabText, LinearLayout spareLayout5, ImageView tabIcon, LinearLayout bottomLayout, LinearLayout spareLayout6, TextView bottomText, EditText searchInput, LinearLayout spareLayout7, TextView amountText, ImageView avatarImage, TextView balanceText, TextView limitText, TextView rateText, TextView timeText, TextView errorText, ImageView statusIcon, TextView nameText, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomContainer) {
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
        this.closeIcon = closeIcon;
        this.periodSpinner = periodSpinner;
        this.priceText = priceText;
        this.detailText = detailText;
        this.noticeText = noticeText;
        this.cancelButton = cancelButton;
        this.footerLayout = footerLayout;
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
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.searchInput = searchInput;
        this.amountText = amountText;
        this.avatarImage = avatarImage;
        this.balanceText = balanceText;
        this.limitText = limitText;
        this.rateText = rateText;
        this.timeText = timeText;
        this.errorText = errorText;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomContainer = bottomContainer;
    }

}
