/*
 * Keeps seven of the twelve views passed to its constructor: root, toolbar, back icon, title,
 * list, empty text and status text. Three Guidelines, the list container and the content layout
 * take positions but get no field.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ListScreenBinding {
    public final RelativeLayout root;
    public final LinearLayout toolbar;
    public final ImageView backIcon;
    public final TextView titleText;
    public final ListView listView;
    public final TextView emptyText;
    public final TextView statusText;

    /**
     * The three Guideline arguments sit between titleText and the list container, so listView is
     * the ninth argument; emptyText and statusText follow as adjacent TextViews whose swap still
     * compiles.
     */
    public ListScreenBinding(RelativeLayout root,
                             LinearLayout toolbar,
                             ImageView backIcon,
                             TextView titleText,
                             Guideline guideStart,
                             Guideline guideMiddle,
                             Guideline guideEnd,
                             LinearLayout listContainer,
                             ListView listView,
                             TextView emptyText,
                             TextView statusText,
                             ConstraintLayout contentLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.listView = listView;
        this.emptyText = emptyText;
        this.statusText = statusText;
    }
}
