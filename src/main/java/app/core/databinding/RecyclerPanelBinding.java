/*
 * Keeps ten of the seventeen views given to its constructor as public final fields, among them the
 * title and subtitle texts, a cover image, a frame, the RecyclerView, the footer text and two side
 * icons. The header image, the title and subtitle icons, two guidelines, the footer icon and the
 * trailing icon fill positions but are not stored.
 */
package app.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final ImageView coverImage;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final ImageView iconLeft;
    public final ImageView iconRight;

    /**
     * Eight of the arguments are ImageViews and only coverImage, iconLeft and iconRight are kept,
     * so each must sit in its exact position; coverImage, for example, is the eighth argument.
     */
    public RecyclerPanelBinding(ConstraintLayout root,
                                ImageView headerImage,
                                TextView titleText,
                                LinearLayout container,
                                ImageView titleIcon,
                                TextView subtitleText,
                                ImageView subtitleIcon,
                                ImageView coverImage,
                                FrameLayout frame,
                                RecyclerView recyclerView,
                                Guideline guideStart,
                                Guideline guideEnd,
                                ImageView footerIcon,
                                TextView footerText,
                                ImageView iconLeft,
                                ImageView iconRight,
                                ImageView trailingIcon) {
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        // iconLeft and iconRight are arguments 15 and 16, just before trailingIcon, which has no
        // field.
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }
}
