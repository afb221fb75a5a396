/*
 * Shows a dialog built from dialog_close_only whose close button dismisses it through
 * DialogDismissListener. The view is inflated in onCreate, after BaseDialog's own setup.
 */
package app.account.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.live.raja.baji.R;

/**
 * A dialog with only a close button (DialogDismissListener).
 */
public class SimpleDialog extends BaseDialog {

    public SimpleDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View v = getLayoutInflater().inflate(R.layout.dialog_close_only, null, false);
        setContentView(v);
        v.findViewById(R.id.closeButton).setOnClickListener(new DialogDismissListener(this));
    }
}
