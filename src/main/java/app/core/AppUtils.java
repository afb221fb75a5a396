/*
 * Shared helpers for screens: turning failed HTTP responses into message text and dialogs, timed
 * alerts, number and time formatting, locale lookup, full-screen and WebView setup, phone checks
 * and image loading. Callers reach it through the lazily created singleton from getInstance, and
 * the class keeps no other state. Both HTTP error paths treat status 401 the same way: they clear
 * the logged-in flag, disconnect the socket if it is enabled, and after 3.3 seconds restart at the
 * splash screen in a cleared task. Other errors are read from the body either as raw HTML or as
 * JSON with a "message" or "errors" key, and joinErrors flattens the field arrays into lines.
 * handleHttpError, showFailure and showTransferError all end in showMessage, which dismisses its
 * dialog after two seconds.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.account.login.MessageDialog;
import app.account.login.GeneralAlertDialog;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.live.raja.baji.R;
import com.ixvevel.lg.AppDelegate;
import com.ixvevel.lg.SplashScreenActivity;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class AppUtils {

    /**
     * Set by getInstance on first use and then returned to every later caller.
     */
    public static AppUtils instance = null;

    /**
     * Returns null both when the key is absent and when it holds JSON null; otherwise it returns
     * the value's string form, e.g. {"a":5} with name "a" gives "5".
     */
    public static String OptStringOrNull(JSONObject obj, String name) {
        if (obj.isNull(name))
            return null;
        else
            return obj.optString(name, null);
    }

    public static AppUtils getInstance() {
        if (instance == null)
            instance = new AppUtils();
        return instance;
    }


    /**
     * Builds the text for a failed response and shows it through showMessage as a failure, with
     * prefix in front. The status code leads the text: a 422 JSON body
     * {"errors":{"email":["taken"]}} gives "422\ntaken". For 401 the body is not read at all, and
     * the text is the logged-out warning.
     */
    public void handleHttpError(Context context, ResponseBody body, int responseCode, String prefix) {
        String debugMsg = "";

        Log.d("TEST", "error 1");
        //handle for 401
        if (responseCode == 401) {
            AppSettings.getInstance().setLoggedIn(AppDelegate.instance, false);
            debugMsg = context.getResources().getString(R.string.logged_out_warning);
            if (AppSettings.getInstance().isSocketEnabled(AppDelegate.instance)) {
                SocketManager.getInstance().disconnect();
            }
            // The restart is posted to the main looper 3.3 seconds later, so the warning dialog
            // shown at the end of this method appears first. context must be an Activity, because
            // the runnable casts it in order to finish it.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //when out of session
                    Intent i = new Intent(context, SplashScreenActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so back navigation cannot return to the screens used before sign-out.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
            }, 3300);

        } else {

            // Any failure here, such as a null body, a missing content type, an unreadable body or
            // text that is not JSON, ends in the catch below and produces the contact-support text
            // instead.
            try {
                MediaType mediaType = body.contentType();
                Objects.requireNonNull(mediaType);
                // When the content type's subtype is "html" (any case), the raw body is shown
                // instead of being parsed.
                if (mediaType.subtype().equalsIgnoreCase("html")) {
                    debugMsg = responseCode + "\n" + body.string();
                } else {
                    // body.string() consumes the body, so each branch reads it only once.
                    JSONObject obj = new JSONObject(body.string());
                    if (obj.has("message")) {
                        // A "message" that is itself an object is flattened with joinErrors, and
                        // any other value is used as text. A space separates the code from the
                        // text, e.g. "400 Invalid amount".
                        debugMsg = responseCode
                                + " "
                                +(obj.opt("message") instanceof JSONObject
                                ? joinErrors(obj.optJSONObject("message"))
                                : obj.optString("message", "message is null"))
                        ;
                    } else if (obj.has("errors")) {
                        // optJSONObject returns null when "errors" is not an object (an array, for
                        // example). The text then stays empty, and only prefix is shown.
                        JSONObject errors = obj.optJSONObject("errors");
                        if (errors != null) {
                            debugMsg = responseCode
                                    + "\n"
                                    + joinErrors(errors);
                        } else {
                            debugMsg = "";
                        }
                    } else {
                        // When neither key is present, only the status code is shown, e.g. "500".
                        debugMsg = String.valueOf(responseCode);
                    }
                }
            } catch (Exception e) {

                // The fallback is built from the contact-support string, two newlines and the
                // status code, and is passed with the exception and a newline separator to
                // StringUtils.appendError.
                debugMsg = StringUtils.appendError(StringUtils.builderOf(" ")
                        .append(context.getResources().getString(R.string.contact_cs))
                        .append("\n\n").append(responseCode), "\n", e);
            }
        }

        // prefix is joined without a separator, so callers must add any spacing themselves.
        showMessage(context, false, prefix+debugMsg);
    }

    /**
     * Same parsing as handleHttpError, but the status code is left out of the text except as a
     * fallback. The result goes into a blocking MessageDialog titled alertTitle, with title placed
     * before it.
     */
    public void showHttpError(Context context, ResponseBody body, String alertTitle, int responseCode, String title) {
        String errorMsg = "";

        if (responseCode == 401) {


            AppSettings.getInstance().setLoggedIn(AppDelegate.instance, false);
            errorMsg = context.getResources().getString(R.string.logged_out_warning);
            if (AppSettings.getInstance().isSocketEnabled(AppDelegate.instance)) {
                SocketManager.getInstance().disconnect();
            }


            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //when out of session
                    Intent i = new Intent(context, SplashScreenActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
            }, 3300);

        } else {
            try {
                MediaType mediaType = body.contentType();
                Objects.requireNonNull(mediaType);
                if (mediaType.subtype().equalsIgnoreCase("html")) {
                    errorMsg = responseCode + "\n" + body.string();
                } else {
                    JSONObject obj = new JSONObject(body.string());

                    if (obj.has("message")) {
                        // Example: {"message":"Low balance"} gives just "Low balance", where
                        // handleHttpError would give "400 Low balance".
                        errorMsg = obj.opt("message") instanceof JSONObject
                                ? joinErrors(obj.optJSONObject("message"))
                                : obj.optString("message", "message is null");
                    } else if (obj.has("errors")) {
                        JSONObject errors = obj.optJSONObject("errors");
                        if (errors != null) {
                            errorMsg = joinErrors(errors);
                        } else {
                            errorMsg = "";
                        }
                    } else {
                        // With neither key present, the bare status code is the only text, e.g.
                        // "500".
                        errorMsg = String.valueOf(responseCode);
                    }
                }
            } catch (Exception e) {

                errorMsg = StringUtils.appendError(StringUtils.builderOf(" ")
                        .append(context.getResources().getString(R.string.contact_cs))
                        .append("\n\n").append(responseCode), "\n", e);
            }
        }

        title = StringUtils.concat(title, errorMsg);

        // Unlike showMessage, nothing here dismisses the dialog on a timer.
        MessageDialog dialog = new MessageDialog(context, alertTitle, title, false, false);
        dialog.show();
    }

    /**
     * Shows a timed failure alert whose text starts with name and the "Failure : " label, followed
     * by the throwable's localized message.
     */
    public void showFailure(String name, Context context, Throwable t) {
        String msg = StringUtils.concatBuilder(name, "Failure : ").append(t.getLocalizedMessage()).toString();

        showMessage(context, false, msg);
    }


    /**
     * Parses both strings as doubles and formats the quotient to two decimals in the default
     * locale, e.g. "10" and "4" give "2.50". Text that is not numeric throws
     * NumberFormatException. A zero divisor gives "Infinity" or "NaN" instead of an exception.
     */
    public String divideFormatted(String value1, String value2) {
        return String.format("%.2f", Double.parseDouble(value1) / Double.parseDouble(value2));
    }

    public String currentDateTime() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get the usual month number.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        String smonth = String.valueOf(month);
        // Each field below 10 gets a leading zero, so month 3 and hour 7 become "03" and "07", and
        // the result always has the form yyyy-MM-dd HH:mm.
        if (month < 10) {
            smonth = StringUtils.concatInt("0", month);
        }
        String sday = String.valueOf(day);
        if (day < 10) {
            sday = StringUtils.concatInt("0", day);
        }
        String shour = String.valueOf(hour);
        if (hour < 10) {
            shour = StringUtils.concatInt("0", hour);
        }
        String sminute = String.valueOf(minute);
        if (minute < 10) {
            sminute = StringUtils.concatInt("0", minute);
        }

        return year
                + "-"
                + smonth
                + "-"
                + sday
                + " "
                + shour
                + ":"
                + sminute;
    }

    /**
     * Joins the entries of every key's array with newlines. Example: {"email":["a","b"],
     * "phone":["c"]} gives "a\nb\nc".
     */
    public String joinErrors(JSONObject obj) {
        // Every key's value must be an array. Otherwise optJSONArray returns null and ar.length()
        // throws, which the HTTP error handlers catch as a parse failure.
        Iterator<String> it = obj.keys();
        String msg = "";
        while (it.hasNext()) {
            JSONArray ar = obj.optJSONArray(it.next());
            for (int i = 0; i < ar.length(); i++) {
                // Newlines go only between entries, so a single entry has no trailing newline and
                // an object with no entries gives "".
                if (msg.isEmpty()) {
                    msg = ar.optString(i, "");
                } else {
                    msg = StringUtils.concatBuilder(msg, "\n").append(ar.optString(i, "")).toString();
                }
            }
        }
        return msg;
    }

    /**
     * Returns the "LANGUAGELOCALE" stored in "USER_PREFERENCES" and falls back to AppSettings'
     * default locale when that is empty. If no default is stored yet, "DEFAULTLOCALE" is first
     * seeded from the config's "default_locale".
     */
    public String getLocale(Context context){
        String locale = "";
        if (TextUtils.isEmpty(AppSettings.getInstance().getDefaultLocale(context))) {
            AppSettings.getInstance();
            // optString gives "" when the config has no "default_locale". The seeded value can
            // then be empty, and the check runs again on the next call.
            String defaultLocale = AppConfig.getInstance().getConfig().optString("default_locale");
            SharedPreferences.Editor editor = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit();
            editor.putString("DEFAULTLOCALE", defaultLocale);
            editor.apply();
        }

        AppSettings.getInstance();
        locale = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGELOCALE", "");
        if (TextUtils.isEmpty(locale)) {
            locale = AppSettings.getInstance().getDefaultLocale(context);
        }

        return locale;
    }

    /**
     * On Android 11 (API 30, R) and newer, the status and navigation bars are hidden through
     * WindowInsetsController, and a swipe shows them briefly. Older versions get the same sticky
     * immersive full screen through the deprecated system UI flags. decorView is used only on the
     * older path.
     */
    public void hideSystemBars(View decorView, Window window) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // With this set to false, the window content lays out under the areas of the hidden
            // bars instead of being inset by them.
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController windowInsetsController = window.getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars());
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }else{
            decorView.setSystemUiVisibility(
                    // FULL SCREEN
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }

    }

    /**
     * Turns on JavaScript, DOM storage, and content and file access. Wide viewport with overview
     * mode makes pages render at their own declared width, scaled to fit the view.
     */
    public void setupWebView(WebView mWebView){
        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setAllowContentAccess(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setDefaultFontSize(15);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

    }

    /**
     * Chooses a pattern by the country's upper-cased "code" and matches the whole number, which
     * includes the dialing prefix and no plus sign. For "bgd", "8801" followed by 9 digits (13 in
     * all) passes. Any other code, including "" when "code" is missing, shows the missing-country
     * message and returns false.
     */
    public boolean validatePhone(Context context, String phoneNumber, JSONObject country) {
        String code = country.optString("code").toUpperCase();
        if (code.equals("MYS")) {
            return phoneNumber.matches("^(601)[0|1|2|3|4|6|7|8|9][0-9]{7,8}$");
        }
        if (code.equals("BGD")) {
            return phoneNumber.matches("^(8801)[0-9]{9}$");
        }
        if (code.equals("THA")) {
            return phoneNumber.matches("^(66)[0-9]{8,9}$");
        }
        if (code.equals("PHL")) {
            return phoneNumber.matches("^(63)[0-9]{10,11}$");
        }
        if (code.equals("NPL")) {
            return phoneNumber.matches("^(9779)[0-9]{9}$");
        }

        StringUtils.showResMessage(context, R.string.missing_country, getInstance(), context, false);
        return false;
    }

    /**
     * GIF URLs are loaded by Glide as animated GIFs with a loading placeholder, and all other URLs
     * go through Picasso. imageURL must not be null, because isEmpty is called on it. An empty URL
     * shows the logo.
     */
    public void loadImage(String imageURL, ImageView imageView, Context context) {
        if(!imageURL.isEmpty()) {
            // The suffix check is case-sensitive, so a URL ending in ".GIF" goes the Picasso way.
            if (imageURL.endsWith(".gif")) {
                Glide.with(context).asGif().load(imageURL).placeholder(R.drawable.gif_loading).into(imageView);
            } else {
                // Tried from the cache only first. On failure, ImageCallback requests the URL once more; ImageFallbackCallback then
                // shows the placeholder.
                Picasso.get().load(imageURL).networkPolicy(NetworkPolicy.OFFLINE)
                        .into(imageView, new ImageCallback(this, imageURL, imageView));
            }
        }else{
            System.out.println("Empty image url");
            Picasso.get().load(R.drawable.logo).into(imageView, null);
        }
    }


    /**
     * Relaunches the package's launcher activity two seconds later on the main looper. Nothing
     * here finishes the caller. If the package has no launcher activity, getLaunchIntentForPackage
     * returns null and addFlags throws.
     */
    public void restartApp(Context context) {
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startActivity(mStartActivity);
            }
        }, 2000);

    }

    /**
     * Picks the text to show from a JSON response string: a non-empty "message" first, then a
     * non-empty "code", and otherwise the literal "wallet_transfer_disabled". Input that is null,
     * empty or not JSON keeps that default, because parse errors are swallowed. The chosen text is
     * shown as it is, e.g. {"code":"limit_reached"} shows "limit_reached".
     */
    public void showTransferError(String rsp, Context context){
        String error = "wallet_transfer_disabled";

        try {
            if (rsp != null && !rsp.isEmpty()) {
                JSONObject jsonObject = new JSONObject(rsp);
                if (jsonObject.has("message") && !jsonObject.optString("message").isEmpty()) {
                    error = jsonObject.optString("message");
                } else if (jsonObject.has("code") && !jsonObject.optString("code").isEmpty()) {
                    error = jsonObject.optString("code");
                }
            }
        } catch (Exception e) {

        }
        getInstance().showMessage(context, false, error);
    }

    /**
     * Shows a GeneralAlertDialog and dismisses it from the main looper after two seconds, so
     * callers need not close it. context must be able to host a dialog.
     */
    public void showMessage(Context context, Boolean isSuccess, String message) {
        GeneralAlertDialog dialog = new GeneralAlertDialog(context, isSuccess, message, false);
        dialog.show();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);
    }
    /**
     * Builds the dialog with the other constructor (message, false, true) and returns it, so the
     * caller can keep a reference or dismiss it earlier. The same two-second timer dismisses it as
     * well.
     */
    public GeneralAlertDialog showPersistentMessage(Context context, String message) {
        GeneralAlertDialog dialog = new GeneralAlertDialog(context, message, false, true);
        dialog.show();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);

        return dialog;
    }

    public void showToast(String message, Context context) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Hides the loading dialog of a screen. */
    public void hideLoading(Context context) {
        // Any other context, such as an application context, is ignored.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).toggleLoading(false);
        }
    }
}
