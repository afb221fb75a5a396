/*
 * Matches ListScreenBinding's argument types up to the ListView, then takes three TextViews
 * instead of two, keeping eight of its thirteen arguments as public final fields. The Guidelines,
 * list container and content layout are not kept.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ListSettingsBinding {
    public final RelativeLayout root;
    public final LinearLayout toolbar;
    public final ImageView icon;
    public final TextView titleText;
    public final ListView listView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public ListSettingsBinding(RelativeLayout root,
                               LinearLayout toolbar,
                               ImageView icon,
                               TextView titleText,
                               Guideline guideStart,
                               Guideline guideMiddle,
                               Guideline guideEnd,
                               LinearLayout listContainer,
                               ListView listView,
                               TextView labelOne,
                               TextView labelTwo,
                               TextView labelThree,
                               ConstraintLayout contentLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.icon = icon;
        this.titleText = titleText;
        this.listView = listView;
        // labelOne, labelTwo and labelThree are arguments 10 to 12, all TextViews, so only
        // position fixes their order, and contentLayout, the last argument, has no field.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
