/*
 * Keeps dialog_confirm's root, input field, confirm button and close image in final fields set
 * once by the caller.
 */
package app.core.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of dialog_confirm (ConfirmDialog).
 */
public final class ConfirmDialogBinding {
    public final RelativeLayout rootView;
    public final EditText inputField;
    public final Button confirmButton;
    public final ImageView closeButton;

    /**
     * Each argument has a different type, so a wrong order fails to compile.
     */
    public ConfirmDialogBinding(RelativeLayout rootView, EditText inputField, Button confirmButton, ImageView closeButton) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }
}
