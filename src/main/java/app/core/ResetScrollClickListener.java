package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

import app.core.util.ClickEffects;

public final class ResetScrollClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ResetScrollClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickEffects.getInstance().apply(view);
        activity.drawerBinding.cardRecycler.l0(0);
        activity.drawerBinding.moreMenu.setVisibility(View.GONE);
    }
}
