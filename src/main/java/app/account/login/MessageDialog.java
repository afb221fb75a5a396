package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixvevel.lg.AppDelegate;
import com.live.raja.baji.R;

/**
 * A titled message with an OK button, a close button and, where asked, a link to the support chat.
 * Its views exist from construction, so callers may change them before show().
 */
public class MessageDialog extends Dialog {

    /** Told when the dialog has been closed by one of its buttons. */
    public interface MessageDialogListener {
        void onDialogClosed();
    }

    public MessageDialogListener listener;
    public boolean success;

    public MessageDialog(Context context, boolean showSupport, String title, String message) {
        this(context, title, message, showSupport, false);
    }

    public MessageDialog(Context context, String title, String message, boolean showSupport, MessageDialogListener listener) {
        this(context, title, message, showSupport, false);
        this.listener = listener;
    }

    public MessageDialog(Context context, String title, String message, boolean showSupport) {
        this(context, title, message, showSupport, false);
    }

    public MessageDialog(Context context, String title, String message, boolean showSupport, boolean success) {
        super(context);
        this.success = success;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView titleView = findViewById(R.id.titleTV);
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.messageTV)).setText(message);
        findViewById(R.id.okBtn).setOnClickListener(new ActionDismissClickListener(this));
        findViewById(R.id.closeBtn).setOnClickListener(new AlertCloseClickListener(this));
        View support = findViewById(R.id.supportBtn);
        support.setVisibility(showSupport ? View.VISIBLE : View.GONE);
        support.setOnClickListener(new SupportChatClickListener(this));
    }

    /** The sound of a button press; a button that closes the dialog tells the listener. */
    public void handleClick(View view) {
        AppDelegate.playSound("click");
        if (view.getId() != R.id.supportBtn && listener != null) {
            listener.onDialogClosed();
        }
    }
}
