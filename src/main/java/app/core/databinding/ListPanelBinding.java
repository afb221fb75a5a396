/*
 * Holds two WListView lists, a frame, header, footer, middle and bottom bars and four images, each
 * stored from the constructor argument of the same name. Unlike the other bindings here it has no
 * root field, and the trailing RelativeLayout argument only fills its position.
 */
package app.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvevel.lg.Customs.WListView;

public final class ListPanelBinding {
    /**
     * The fields are declared after this constructor, which Java permits, and each final field is
     * still assigned exactly once here. listView and secondListView share a type, as do the four
     * LinearLayouts, so position alone sets their order.
     */
    public ListPanelBinding(
          FrameLayout frame,
          WListView listView,
          LinearLayout header,
          ImageView imageLeft,
          ImageView imageRight,
          LinearLayout footer,
          WListView secondListView,
          LinearLayout middleBar,
          ImageView iconFirst,
          ImageView iconSecond,
          LinearLayout bottomBar,
          RelativeLayout rootView) {
        this.frame = frame;
        this.listView = listView;
        this.header = header;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.footer = footer;
        this.secondListView = secondListView;
        this.middleBar = middleBar;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.bottomBar = bottomBar;
    }
    public final FrameLayout frame;
    public final WListView listView;
    public final LinearLayout header;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout footer;
    public final WListView secondListView;
    public final LinearLayout middleBar;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final LinearLayout bottomBar;
}
