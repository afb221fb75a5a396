package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.core.ui.LoadingDialog;

/**
 * Base of the account dialogs: no title, a transparent window sized to its background picture,
 * and a loading spinner. (Written for InstantTransferDialog; the account area's BaseDialog is the
 * same class.)
 */
public class BaseDialog extends Dialog {

    public LoadingDialog loadingDialog;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog = new LoadingDialog(getContext());
    }

    /**
     * The window takes widthRatio of the screen width, and the height the background picture's
     * proportions give that width.
     */
    public void setBackgroundBitmap(Bitmap background, double widthRatio) {
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = (int) ((double) width * background.getHeight() / background.getWidth());
        getWindow().setAttributes(params);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }
}
