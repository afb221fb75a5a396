/*
 * Builds a titleless dialog that shows a game account's credentials, filling the layout's views
 * from the username and password given at construction. The binding passes null for views that
 * this layout does not include. The positive button goes to CopyPasswordClickListener and the
 * negative to AccountDismissClickListener.
 */
package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import app.core.databinding.GamePasswordBinding;

import com.live.raja.baji.R;

/**
 * Shows the game account's username and password that the instant transfer dialog's
 * access button hands to the host; the password can be copied (CopyPasswordClickListener).
 */
public class GamePasswordDialog extends Dialog {

    public GamePasswordBinding binding;
    public final String username;
    public final String password;

    public GamePasswordDialog(Context context, String username, String password) {
        super(context);
        this.username = username;
        this.password = password;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = getLayoutInflater().inflate(R.layout.dialog_game_password, null, false);
        this.binding = new GamePasswordBinding((RelativeLayout) v, v.findViewById(R.id.titleText), v.findViewById(R.id.subtitleText),
                v.findViewById(R.id.passwordText), null, null, v.findViewById(R.id.positiveButton), v.findViewById(R.id.negativeButton),
                null, null, null, null, null, null);
        setContentView(v);
        // The label string, a colon and the username are joined; for a username "ab" the subtitle
        // reads "<label>: ab".
        this.binding.subtitleText.setText(getContext().getString(R.string.login_username) + ": " + this.username);
        this.binding.passwordText.setText(this.password);
        this.binding.positiveButton.setOnClickListener(new CopyPasswordClickListener(this));
        this.binding.negativeButton.setOnClickListener(new AccountDismissClickListener(this));
    }
}
