/*
 * Keeps five views of the platform select page in final public fields: the root, the avatar label,
 * the platform and VIP level images, and the balance list.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_platform_select, looked up by the caller and handed over in constructor order.
 */
public final class FragmentPlatformSelectBinding {
    public final LinearLayout rootView;
    public final TextView avatarLabel;
    public final ImageView platformButton;
    public final ImageView vipLevelBtn;
    public final RecyclerView balanceRecyclerView;

    /**
     * platformButton and vipLevelBtn are adjacent ImageView arguments, so swapping them compiles
     * and switches the two fields.
     */
    public FragmentPlatformSelectBinding(LinearLayout rootView, TextView avatarLabel, ImageView platformButton, ImageView vipLevelBtn, RecyclerView balanceRecyclerView) {
        this.rootView = rootView;
        this.avatarLabel = avatarLabel;
        this.platformButton = platformButton;
        this.vipLevelBtn = vipLevelBtn;
        this.balanceRecyclerView = balanceRecyclerView;
    }
}
