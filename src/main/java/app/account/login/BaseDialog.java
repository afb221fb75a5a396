package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.core.ui.LoadingDialog;

/**
 * Base of the dialogs drawn on a picture: no title, a transparent window, a window sized to the
 * picture, and a loading spinner over the dialog.
 */
public class BaseDialog extends Dialog {

    public LoadingDialog loadingDialog;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.loadingDialog = new LoadingDialog(getContext());
    }

    /**
     * Sizes the window to widthFactor of the screen width, with the height keeping the bitmap's
     * proportions; e.g. 0.96 on a 1000 px wide screen and a 400x200 bitmap gives 960x480.
     */
    public void setDialogBackground(Bitmap bitmap, double widthFactor) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * widthFactor);
        int height = (int) ((long) width * bitmap.getHeight() / bitmap.getWidth());
        getWindow().setLayout(width, height);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
        } else {
            this.loadingDialog.dismiss();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
