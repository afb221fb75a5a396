package app.account.login;

import android.app.Dialog;
import android.content.Context;

/**
 * The home popup.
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
    }
}
