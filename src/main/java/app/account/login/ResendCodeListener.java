package app.account.login;

import android.view.View;

import app.core.api.ApiClient;
import app.core.tracking.ClickTracker;

import com.ixvevel.lg.AppDelegate;

public final class ResendCodeListener implements View.OnClickListener {
    public final SelectionState dialog;

    public ResendCodeListener(SelectionState selectionState) {
        this.dialog = selectionState;
    }

    @Override
    public void onClick(View view) {
        SelectionState selectionState = this.dialog;
        ClickTracker.getInstance().track(view);
        AppDelegate.logEvent("click");
        // The loading state is switched on before the request is queued.
        selectionState.toggleLoading(Boolean.TRUE);
        // selectedIndex starts at zero, while the value sent starts at one: index 0 is sent as
        // "1".
        ApiClient.getInstance().getService().sendCode(String.valueOf(selectionState.selectedIndex + 1)).enqueue(new ResendCodeCallback(selectionState));
    }
}
