/*
 * Holds fourteen views of the wallet page in final public fields, set once by the constructor.
 * They cover the total wallet text, the platform list, and a from side and a to side, each with a
 * title and a close image. They also include a swap control, the transfer-all and transfer images,
 * and the transfer title row.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_wallet, looked up by the caller and handed over in constructor order.
 */
public final class WalletFragmentBinding {
    public final LinearLayout root;
    public final ImageView fromCloseBtn;
    public final TextView fromPlatformTitle;
    public final RecyclerView platformRecyclerView;
    public final LinearLayout platformToPlatformLayout;
    public final ImageView swapBtn;
    public final TextView swapTitle;
    public final ImageView toCloseBtn;
    public final TextView toPlatformTitle;
    /**
     * totalWalletTitle, another TextView, directly follows this argument. Only their order keeps
     * the amount text in this field.
     */
    public final TextView totalWalletTV;
    public final ImageView transferAllBtn;
    public final ImageView transferIV;
    public final TextView transferTitle;
    public final ConstraintLayout transferTitleLayout;

    /**
     * Twenty-seven positional arguments. The from and to sides repeat the pattern ImageView,
     * ImageView, ConstraintLayout, TextView, TextView, so an argument moved across sides compiles.
     * transferAllBtn and transferIV are adjacent ImageViews too, and a swap between them goes
     * unnoticed.
     */
    public WalletFragmentBinding(LinearLayout root, ImageView availRebateIV, ImageView fromCloseBtn, ImageView fromPlatformIV, ConstraintLayout fromPlatformLayout, TextView fromPlatformTitle, TextView fromTitle, LinearLayout platformLayout, RecyclerView platformRecyclerView, LinearLayout platformToPlatformLayout, TextView platformWalletBalTitle, ConstraintLayout platformWalletBalTitleLayout, ImageView swapBtn, LinearLayout swapLayout, TextView swapTitle, ImageView toCloseBtn, ImageView toPlatformIV, ConstraintLayout toPlatformLayout, TextView toPlatformTitle, TextView toTitle, TextView totalWalletTV, TextView totalWalletTitle, ConstraintLayout totalWalletTitleLayout, ImageView transferAllBtn, ImageView transferIV, TextView transferTitle, ConstraintLayout transferTitleLayout) {
        // References are stored as given without null checks, so a missing view surfaces only when
        // its field is first used.
        this.root = root;
        this.fromCloseBtn = fromCloseBtn;
        this.fromPlatformTitle = fromPlatformTitle;
        this.platformRecyclerView = platformRecyclerView;
        this.platformToPlatformLayout = platformToPlatformLayout;
        this.swapBtn = swapBtn;
        this.swapTitle = swapTitle;
        this.toCloseBtn = toCloseBtn;
        this.toPlatformTitle = toPlatformTitle;
        this.totalWalletTV = totalWalletTV;
        this.transferAllBtn = transferAllBtn;
        this.transferIV = transferIV;
        this.transferTitle = transferTitle;
        this.transferTitleLayout = transferTitleLayout;
    }
}
