/*
 * Pairs a ConstraintLayout root with one ListView, each kept from the constructor argument as a
 * public final field.
 */
package app.core.databinding;

import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListContainerBinding {
    public final ConstraintLayout root;
    public final ListView listView;

    public ListContainerBinding(ConstraintLayout root, ListView listView) {
        this.root = root;
        this.listView = listView;
    }
}
