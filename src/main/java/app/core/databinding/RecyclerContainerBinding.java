/*
 * Pairs a ConstraintLayout root with one RecyclerView item list, each kept from the constructor
 * argument of the same name as a public final field.
 */
package app.core.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
    public final ConstraintLayout root;
    public final RecyclerView itemList;

    public RecyclerContainerBinding(ConstraintLayout root, RecyclerView itemList) {
        this.root = root;
        this.itemList = itemList;
    }
}
