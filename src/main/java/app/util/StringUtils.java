package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.login.LoginDialog;
import app.core.AppUtils;

/**
 * The small text and view helpers the screens share.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** sb + separator + the exception, as text. */
    public static String appendError(StringBuilder sb, String separator, Exception e) {
        return sb.append(separator).append(e).toString();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String joinParts(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The trimmed text of a field. */
    public static String textOf(TextView view) {
        return view.getText().toString().trim();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The string resource as an error or success message. */
    public static void showResMessage(Context context, int resId, AppUtils utils, Context target, boolean success) {
        utils.showMessage(target, success, context.getString(resId));
    }

    /** Opens the login dialog over the screen. */
    public static void promptLogin(Activity activity, Context context, Activity host, Context owner) {
        new LoginDialog(activity).show();
    }
}
