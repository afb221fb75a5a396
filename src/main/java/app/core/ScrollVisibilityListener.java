package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvevel.lg.MainActivity;

public class ScrollVisibilityListener extends RecyclerView.p {
    public final MainActivity activity;

    public ScrollVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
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
    public void b(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            activity.drawerBinding.toolIconThree.setVisibility(View.VISIBLE);

        } else if (dy < 0) {
            activity.drawerBinding.toolIconTwo.setVisibility(View.VISIBLE);
        }
        // Keep the down arrow visible while the last card is not fully shown
        boolean hasMoreItems = false;
        RecyclerView cardRecycler = activity.drawerBinding.cardRecycler;
        LinearLayoutManager layoutManager = (LinearLayoutManager) cardRecycler.getLayoutManager();
        RecyclerView.d_2 adapter = cardRecycler.getAdapter();
        if (layoutManager != null && adapter != null) {
            int childCount = layoutManager.y();
            hasMoreItems = true;
            View lastView = layoutManager.o1(childCount - 1, -1, true, false);

            int lastVisible = lastView != null ? layoutManager.R(lastView) : -1;
            int totalCount = adapter.a();

            if (lastVisible >= totalCount - 1) {
                hasMoreItems = false;
            }
        }

        if (hasMoreItems) {
            activity.drawerBinding.toolIconTwo.setVisibility(View.VISIBLE);

        }
    }
}
