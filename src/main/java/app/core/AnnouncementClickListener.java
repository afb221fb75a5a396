/*
 * Handles a tap on the announcement entry in the main activity's drawer. It records the tap with
 * its sound, hides the announcement badge, shows the announcement dialog built from the activity's
 * homeData, and then closes the more menu.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixvevel.lg.MainActivity;

import app.account.login.announcement.AnnouncementFragment;
import app.core.ui.ClickTracker;

public final class AnnouncementClickListener
  implements View.OnClickListener {
  public final MainActivity activity;

  public AnnouncementClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ClickTracker.getInstance().track(v);
    activity.trackClick(v, "click");
    activity.drawerBinding.announcementBadge.setVisibility(View.GONE);
    // homeData is read at tap time, so the dialog gets whatever configuration the activity holds
    // at that moment.
    DialogFragment dialog = new AnnouncementFragment(activity.homeData);
    dialog.show(activity.getSupportFragmentManager(), "Announcement");
    activity.drawerBinding.moreMenu.setVisibility(View.GONE);
  }
}
