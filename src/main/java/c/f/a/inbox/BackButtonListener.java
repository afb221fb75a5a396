/*
 * Click handler for the message screen's back control: it records the click with ClickTracker and
 * then runs the MessageActivity's normal back handling.
 */
package c.f.a.inbox;

import android.view.View;

import app.core.ui.ClickTracker;

import com.ixvevel.lg.Message.MessageActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final MessageActivity activity;

    @Override
    public final void onClick(View view) {
        MessageActivity messageActivity = this.activity;
        ClickTracker.getInstance().track(view);
        messageActivity.onBackPressed();
    }

    public BackButtonListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
}
