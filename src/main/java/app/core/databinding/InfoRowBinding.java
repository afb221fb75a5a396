/*
 * Holds a root and four views of one row, each stored from the matching constructor argument as a
 * public final field.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoRowBinding {
    public final ConstraintLayout root;
    public final ImageView contactNowBtn;
    public final TextView csContactNo;
    public final ImageView csImage;
    public final TextView csName;

    public InfoRowBinding(ConstraintLayout root,
                          ImageView contactNowBtn,
                          TextView csContactNo,
                          ImageView csImage,
                          TextView csName) {
        this.root = root;
        // contactNowBtn and csImage are both ImageViews, and csContactNo and csName are both
        // TextViews, so swaps within a pair compile.
        this.contactNowBtn = contactNowBtn;
        this.csContactNo = csContactNo;
        this.csImage = csImage;
        this.csName = csName;
    }
}
