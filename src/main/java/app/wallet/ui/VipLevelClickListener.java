/*
 * Records a tap in the global tracker and the fragment's trackClick, then opens the VipLevel
 * activity. requireContext throws IllegalStateException if the fragment is not attached when the
 * tap arrives.
 */
package app.wallet.ui;

import android.content.Intent;
import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.PersonalInfo.VipLevel;

/**
 * Implements the action for VIP level button.
 */
public final class VipLevelClickListener implements View.OnClickListener {
    public final PlatformSelectFragment fragment;

    public VipLevelClickListener(PlatformSelectFragment platformSelectFragment) {
        this.fragment = platformSelectFragment;
    }


    @Override
    public final void onClick(View view) {
        ClickTracker.getInstance().track(view);
        this.fragment.trackClick(view, "click");
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), VipLevel.class));
    }
}
