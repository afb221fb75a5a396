package app.core;

import android.view.View;

import com.ixvevel.lg.MainActivity;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String firstParam;
    public final String secondParam;

    public OpenUrlClickListener(MainActivity activity, String firstParam, String secondParam) {
        this.activity = activity;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String str2 = secondParam;
        if (str2 != null) {
            str = str2;
        } else {
            str = "";
        }
        activity.openUrl(firstParam, str);
    }
}
