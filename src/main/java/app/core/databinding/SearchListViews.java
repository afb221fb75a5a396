/*
 * Holds eight views, a root, a ListView, an icon, an EditText and four TextViews, as final
 * references set once.
 */
package app.core.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchListViews {
    public final ConstraintLayout rootLayout;

    /**
     * An android.widget.ListView, fed by a ListAdapter rather than the RecyclerView.Adapter that
     * the RecyclerView fields of the other holders take.
     */
    public final ListView listView;

    public final ImageView iconImage;

    public final EditText searchInput;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * firstText to fourthText are the last four arguments and consecutive TextViews, so their
     * order is set solely by the call; searchInput is fifth, behind a LinearLayout slot.
     */
    public SearchListViews(ConstraintLayout rootLayout, ListView listView, LinearLayout spareLayout, ImageView iconImage, EditText searchInput, LinearLayout spareLayout1, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
