package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

/**
 * The home popup: a notice with retry, refresh and close, each handed to the listener.
 */
public class PopupDialog extends Dialog {

    /** What the popup's buttons ask of the screen that opened it. */
    public interface PopupListener {
        void onRetry();

        void onRefresh();

        void onClose();
    }

    public PopupListener listener;

    public PopupDialog(Context context, PopupListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_home);
        ((TextView) findViewById(R.id.dialogTitle)).setText(R.string.title_popup);
        button(R.id.retryBtn, () -> listener.onRetry());
        button(R.id.refreshBtn, () -> listener.onRefresh());
        button(R.id.closeBtn, () -> listener.onClose());
    }

    private void button(int id, Runnable action) {
        View button = findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(view -> {
            ClickTracker.getInstance().track(view);
            dismiss();
            action.run();
        });
    }
}
