package app.account.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.databinding.ConfirmDialogBinding;

import com.live.raja.baji.R;

/**
 * An input field with a confirm and a close button. Confirming hides the keyboard and
 * closes the dialog (ConfirmClickListener); closing tells the listener (CloseClickListener).
 */
public class ConfirmDialog extends BaseDialog {

    /** Told when the dialog is closed with its close button. */
    public interface ConfirmListener {
        void onClose();
    }

    public ConfirmDialogBinding binding;
    public ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View v = getLayoutInflater().inflate(R.layout.dialog_confirm, null, false);
        this.binding = new ConfirmDialogBinding((RelativeLayout) v, v.findViewById(R.id.inputField),
                v.findViewById(R.id.confirmButton), v.findViewById(R.id.closeButton));
        setContentView(v);
        this.binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        this.binding.closeButton.setOnClickListener(new CloseClickListener(this));
        this.binding.inputField.post(new FocusRunnable(this));
    }

    public void confirm() {
        dismiss();
    }
}
