/*
 * Dismisses the reward box when its close button is pressed.
 */
package app.account.login;

import android.view.View;

import app.core.ui.ClickTracker;

import java.util.Objects;

/**
 * Close button handler for RewardBoxDialog; the click is tracked before dismissing.
 */
public final class RewardCloseClickListener implements View.OnClickListener {
    public final RewardBoxDialog dialog;

    public RewardCloseClickListener(RewardBoxDialog rewardBoxDialog) {
        this.dialog = rewardBoxDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RewardBoxDialog rewardBoxDialog = this.dialog;
        // A dialog that is null fails here with a NullPointerException, before the click is
        // tracked.
        Objects.requireNonNull(rewardBoxDialog);
        ClickTracker.getInstance().track(view);
        rewardBoxDialog.dismiss();
    }
}
