package app.core;

import android.view.View;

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
    // The badge is cleared as soon as announcements are opened.
    activity.binding.announcementBadge.setVisibility(View.GONE);
    b.n.a.c_2 dialog = new AnnouncementFragment(activity.homeData);
    b.n.a.k_2 fragmentManager = (b.n.a.k_2) activity.B();
    // Shown under the tag "Announcement"; the menu closes afterwards.
    dialog.t0(new b.n.a.a_2(fragmentManager), "Announcement");
    activity.binding.menuLayout.setVisibility(View.GONE);
  }
}
