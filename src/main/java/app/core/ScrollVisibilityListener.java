/*
 * Keeps two toolbar arrow icons in step with the card list: toolIconTwo means more content lies
 * below, and toolIconThree means content lies above. When scrolling settles, both icons are set
 * from canScrollVertically. During scrolling, each direction reveals the opposite icon, and a
 * last-item check can also turn toolIconTwo on.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevel.lg.MainActivity;

public class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public ScrollVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Direction 1 tests downward, so toolIconTwo is hidden at the bottom; direction -1 tests
        // upward, so toolIconThree is hidden at the top. INVISIBLE keeps each icon's layout space.
        if (!recyclerView.canScrollVertically(1)) {
            activity.drawerBinding.toolIconTwo.setVisibility(View.INVISIBLE);
        } else {
            activity.drawerBinding.toolIconTwo.setVisibility(View.VISIBLE);
        }
        if (!recyclerView.canScrollVertically(-1)) {
            activity.drawerBinding.toolIconThree.setVisibility(View.INVISIBLE);
        } else {
            activity.drawerBinding.toolIconThree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Moving down (dy > 0) leaves content above, so the up-side icon appears; moving up shows
        // the other icon, and dy of 0 changes neither.
        if (dy > 0) {
            activity.drawerBinding.toolIconThree.setVisibility(View.VISIBLE);

        } else if (dy < 0) {
            activity.drawerBinding.toolIconTwo.setVisibility(View.VISIBLE);
        }
        // Keep the down arrow visible while the last card is not fully shown
        boolean hasMoreItems = false;
        // The binding's card recycler is read here, not the recyclerView passed to this callback.
        RecyclerView cardRecycler = activity.drawerBinding.cardRecycler;
        LinearLayoutManager layoutManager = (LinearLayoutManager) cardRecycler.getLayoutManager();
        RecyclerView.Adapter adapter = cardRecycler.getAdapter();
        if (layoutManager != null && adapter != null) {
            hasMoreItems = true;
            int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            int totalCount = adapter.getItemCount();

            // For example, with 10 items and item 9 fully shown, 9 >= 9 clears the flag. If no
            // item is completely visible, the position is -1 and the icon stays on.
            if (lastVisible >= totalCount - 1) {
                hasMoreItems = false;
            }
        }

        // This only ever turns the icon on; hiding it at the end is left to onScrollStateChanged.
        if (hasMoreItems) {
            activity.drawerBinding.toolIconTwo.setVisibility(View.VISIBLE);

        }
    }
}
