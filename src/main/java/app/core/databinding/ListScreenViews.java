/*
 * Holds five views of one screen, a ConstraintLayout root, a title, a LinearLayout, a FrameLayout
 * and a RecyclerView, as final references assigned once.
 */
package app.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenViews {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final FrameLayout frameLayout;

    public final RecyclerView listView;

    /**
     * titleText is the third argument, behind an ImageView, and listView the sixth, behind the
     * FrameLayout; the stored views all differ in type, so the compiler rejects a swap among them.
     */
    public ListScreenViews(ConstraintLayout rootLayout, ImageView spareIcon, TextView titleText, LinearLayout contentLayout, FrameLayout frameLayout, RecyclerView listView, Guideline spareGuideline, ImageView spareIcon2, ImageView spareIcon1) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.listView = listView;
    }

}
