package app.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * balanceTV and nameTV share a type, so their argument order decides which is which.
 */
public final class ItemPlatformBalanceBinding {
    public final LinearLayout containerLayout;

    public final TextView balanceTV;

    public final TextView nameTV;

    public ItemPlatformBalanceBinding(LinearLayout containerLayout, TextView balanceTV, TextView nameTV) {
        this.containerLayout = containerLayout;
        this.balanceTV = balanceTV;
        this.nameTV = nameTV;
    }

    public LinearLayout getRoot() {
        return containerLayout;
    }
}
