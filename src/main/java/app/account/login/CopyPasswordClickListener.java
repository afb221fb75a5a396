/*
 * Copies the text currently shown in a GamePasswordDialog's password field to the system clipboard
 * as plain text, under the label game_password. It then shows a success message through AppUtils.
 */
package app.account.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

import java.util.Objects;

public final class CopyPasswordClickListener implements View.OnClickListener {
    public final GamePasswordDialog dialog;

    public CopyPasswordClickListener(GamePasswordDialog gamePasswordDialog) {
        this.dialog = gamePasswordDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GamePasswordDialog gamePasswordDialog = this.dialog;
        Objects.requireNonNull(gamePasswordDialog);
        ClickTracker.getInstance().track(view);
        ((ClipboardManager) gamePasswordDialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("game_password", gamePasswordDialog.binding.passwordText.getText().toString()));
        // Boolean.TRUE marks the message as a success. The text is the localized password string
        // and the copy-successful string, joined by one space.
        AppUtils.getInstance().showMessage(gamePasswordDialog.getContext(), Boolean.TRUE, gamePasswordDialog.getContext().getResources().getString(R.string.password) + " " + gamePasswordDialog.getContext().getResources().getString(R.string.copy_successful));
    }
}
