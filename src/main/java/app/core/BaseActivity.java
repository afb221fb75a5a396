/*
 * Common base for the app's activities. It keeps the window in immersive full screen and the
 * resources in the saved language on create, resume and focus, and gives subclasses shared
 * helpers. These helpers open links in the in-app browser, a Custom Tab or another app, show a
 * loading dialog, read the cached user object and call the server. Server calls go through
 * ApiClient with an ApiCallback, show the loading dialog before the request, and pass parsed
 * results to views, a callback or another screen. Launching a game runs openGame, which leads
 * either to the in-app browser or to InstantTransferDialog, and that dialog calls back onTransfer
 * or onLogin here.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.GamePasswordDialog;
import app.account.login.InstantTransferDialog;
import app.account.login.PopupDialog;
import app.account.login.config.ConfigParser;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.core.ui.ClickTracker;
import app.core.ui.LoadingDialog;
import app.language.LanguageItem;

import com.live.raja.baji.R;
import com.ixvevel.lg.AppDelegate;
import com.ixvevel.lg.InAppBrowserActivity;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import app.crash.CrashReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity
        implements PopupDialog.PopupListener, InstantTransferDialog.ActionListener {

    /**
     * Last balance fetched by refreshWalletBalance; "0.00" until then.
     */
    public String walletBalance = "0.00";
    /**
     * Created in onCreate. toggleLoading does nothing while this is still null.
     */
    public LoadingDialog loadingDialog;
    public String landing;
    /**
     * Written into the phone object by sendDeviceInfo. When it is null, org.json's put removes any
     * earlier onesignal_id instead of storing a value.
     */
    public String onesignalId;
    public JSONObject countryObject;
    public JSONObject userObject;
    public JSONObject profileObject;
    public JSONObject appVersionObject;
    /**
     * Read by loadGames for the country code; a null value sends "".
     */
    public ConfigParser homeData;
    public LanguageItem adapterHolder;
    public JSONArray listData;
    public int pendingCount = 0;
    public int retryCount = 0;
    public JSONArray bannerList;
    public JSONArray promoList;
    public JSONArray countryList;
    public JSONArray languageList;
    public JSONArray imageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so that subclasses can call toggleLoading right after super.onCreate.
        loadingDialog = new LoadingDialog(this);
        hideSystemUi();
        // Runs before the subclass's own onCreate body resumes, so layouts it inflates after
        // calling super use the saved language.
        applyLocale();
    }

    @Override
    public void onResume() {
        // The locale is reapplied on every resume, so a language changed on another screen shows
        // up in views inflated after returning here.
        hideSystemUi();
        super.onResume();
        applyLocale();
    }

    /**
     * Does not call super, so the default finish on back never happens; BackNavigation.onBack
     * decides what back does.
     */
    @Override
    public void onBackPressed() {
        BackNavigation.onBack();
        hideSystemUi();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, restores the hidden bars.
        if (hasFocus)
            hideSystemUi();
    }

    public void hideSystemUi() {
        Window w = getWindow();
        View v = w.getDecorView();
        // API 30+ hides the bars through WindowInsetsController, and a swipe shows them only
        // briefly. Older versions get the same immersive-sticky effect from the legacy visibility
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            w.setDecorFitsSystemWindows(false);
            WindowInsetsController ic = w.getInsetsController();
            if (ic != null) {
                ic.hide(WindowInsets.Type.statusBars());
                ic.hide(WindowInsets.Type.navigationBars());
                ic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * With external true, or for a URL not starting with "http", the URL goes to openExternal.
     * Otherwise it opens in a Custom Tab when at least one installed browser offers one, and falls
     * back to openExternal when none does.
     */
    public void openUrl(String url, boolean external) {
        if (external) {
            openExternal(url);
        } else {
            if (url.startsWith("http")) {
                ArrayList<ResolveInfo> customTabs = new ArrayList<>();
                PackageManager pm = getPackageManager();

                // only activities able to handle HTTP are resolved
                Intent activityIntent = new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setData(Uri.fromParts("http", "", null));

                List<ResolveInfo> webHandlers = pm.queryIntentActivities(activityIntent, 0);

                // resolve whether customtabs exist or not
                for (ResolveInfo info : webHandlers) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                    serviceIntent.setPackage(info.activityInfo.packageName);

                    // check if the user has this service/browser installed
                    if (pm.resolveService(serviceIntent, 0) != null) {
                        customTabs.add(info);
                    }
                }

                if (customTabs.size() > 0) {

                    // No package is set on the intent, so the system still picks which browser
                    // handles it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    ActivityOptions opts = ActivityOptions.makeCustomAnimation(this, R.anim.push_left_in, R.anim.push_left_out);
                    ActivityOptions optsExit = ActivityOptions.makeCustomAnimation(this, R.anim.push_right_in, R.anim.push_right_out);
                    // The exit animation travels as an extra and plays when the tab closes, while
                    // opts below animates the opening.
                    i.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", optsExit.toBundle());
                    if (!i.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        // The Custom Tabs protocol recognises the intent by the presence of the
                        // session key, even with a null binder.
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        i.putExtras(bundle);
                    }
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.putExtras(new Bundle());
                    i.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                    i.setData(Uri.parse(url));
                    ContextCompat.startActivity(this, i, opts.toBundle());
                } else
                    openExternal(url);
            } else {
                openExternal(url);
            }
        }
    }

    public void handleLink(String link, Context context, boolean showIntro) {

        Boolean isStorePath = Boolean.FALSE;

        if (link.startsWith("whatsapp") || link.startsWith("https://api.whatsapp.com/") || link.startsWith("https://wa.me/")) {

            PackageManager pm = getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // the catch turns into false.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                isStorePath = Boolean.TRUE;
            } catch (PackageManager.NameNotFoundException e) {
                isStorePath = Boolean.FALSE;
            }
            if (isStorePath) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } else {
                // Without the app installed, the link opens as a web page through openUrl, either
                // as a Custom Tab or externally.
                openUrl(link, false);
            }
        } else if (link.startsWith("https://s.imoim.net/")) {
            // Started directly, without the handler check that openExternal makes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else if (link.startsWith("https://line.me/R/") || link.startsWith("https://liff.line.me/") || link.startsWith("https://lin.ee/")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else if (link.startsWith("market")) {
            PackageManager pm = getPackageManager();

            try {
                pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
                isStorePath = Boolean.TRUE;
            } catch (PackageManager.NameNotFoundException e) {
                isStorePath = Boolean.FALSE;
            }

            // Store links open only when the store package is installed; otherwise the
            // app_not_installed message is shown.
            if (isStorePath) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } else {
                AppUtils.getInstance().showMessage(this, Boolean.FALSE, getResources().getString(R.string.app_not_installed));
            }
        } else if (link.startsWith("http")) {
            // context is used only to build this intent; the other branches start activities from
            // this activity.
            Intent i = new Intent(context, InAppBrowserActivity.class);
            i.putExtra("url", link);
            i.putExtra("screen", "Portrait");
            // showIntro is passed on as the browser's "startup" extra.
            i.putExtra("startup", showIntro);
            startActivity(i);
        } else {
            openExternal(link);
        }
    }

    public final void openExternal(String url) {
        AppUtils sUtil = AppUtils.getInstance();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // resolveActivity returns null when no app can view the URI, and the install_app message
        // is shown instead of starting anything.
        if (i.resolveActivity(getPackageManager()) != null)
            startActivity(i);
        else
            sUtil.showMessage(this, Boolean.FALSE, getResources().getString(R.string.install_app));
    }

    public void openWallet() {
        // Returns silently, with no message, while wallet transfer is disabled.
        if (!AppSettings.getInstance().walletTransferEnabled) {
            return;
        }
        Intent i = new Intent(this, PersonalInfoActivity.class);
        i.putExtra("from_activity", "showWallet");
        startActivity(i);
    }

    /**
     * Returns null when nothing is saved, because "" does not parse as JSON, or when the stored
     * text is not valid JSON.
     */
    public JSONObject loadUserObject(Context context) {
        try {
            return new JSONObject(AppSettings.getInstance().getUserObject(context));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void updateUserHeader(TextView user, TextView wallet, ImageView avatar) {
        userObject = loadUserObject(this);
        if (userObject != null) {
            user.setText(userObject.optString("username", ""));
            wallet.setText(userObject.optString("wallet_balance", "0.00"));
            // Example: avatar_id 3 gives the drawable name "avatar_a3"; a missing avatar_id gives
            // "avatar_a1". getIdentifier returns 0 when no such drawable exists.
            String avatarName = "avatar_a" + userObject.optInt("avatar_id", 1);
            avatar.setImageResource(getResources().getIdentifier(avatarName, "drawable", getPackageName()));
        } else {
            user.setText("");
            wallet.setText("0.00");
        }
    }

    /**
     * from selects the error text on failure and must be "Home", "Affiliate", "Rebate", "Deposit"
     * or "Withdraw"; any other value keeps the callback's own message. reload is expected to be
     * spinning, for example with createSpinAnimation.
     */
    public void refreshWalletBalance(Context context, ImageView reload, TextView wallet, String from) {
        toggleLoading(true);
        ApiClient.getInstance().getService().getLastWithdrawBalance().enqueue(new ApiCallback<ResponseBody>(context) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                toggleLoading(false);
                // Stops the spin on the reload view once a reply arrives.
                reload.clearAnimation();
                try {
                    JSONObject jResponse = new JSONObject(response.body().string());
                    if (jResponse.has("results")) {
                        JSONObject results = jResponse.optJSONObject("results");
                        if (results != null) {
                            // The balance updates three places: this field, the visible text and
                            // the cached user object, so a later updateUserHeader shows the same
                            // value.
                            walletBalance = results.optString("wallet_balance", "0.00");
                            wallet.setText(walletBalance);
                            JSONObject userObject = loadUserObject(context);
                            userObject.put("wallet_balance", walletBalance);
                            AppSettings.getInstance().saveUserObject(userObject, context);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                String errorMessage = message;
                // With no response object, the "_fail" text is chosen; with a response, the
                // "_server_error" text. Example: from "Deposit" with no response shows
                // wallet_balance_deposit_fail.
                if (response == null) {
                    if (from.equals("Home")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_home_fail);
                    } else if (from.equals("Affiliate")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_affiliate_fail);
                    } else if (from.equals("Rebate")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_rebate_fail);
                    } else if (from.equals("Deposit")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_deposit_fail);
                    } else if (from.equals("Withdraw")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_withdraw_fail);
                    }
                } else {
                    if (from.equals("Home")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_home_server_error);
                    } else if (from.equals("Affiliate")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_affiliate_server_error);
                    } else if (from.equals("Rebate")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_rebate_server_error);
                    } else if (from.equals("Deposit")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_deposit_server_error);
                    } else if (from.equals("Withdraw")) {
                        errorMessage = context.getResources().getString(R.string.wallet_balance_withdraw_server_error);
                    }
                }

                super.handleError(call, t, response, title, errorMessage);
            }
        });
    }

    /**
     * One full linear turn around the view's centre every 1.5 s, repeating until clearAnimation is
     * called.
     */
    public RotateAnimation createSpinAnimation() {
        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1500);
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        return rotate;
    }

    /**
     * The RecyclerView must already have an adapter. The data change rebinds the items, and
     * scheduleLayoutAnimation plays layout_game_list_x on the next layout pass.
     */
    public void runListAnimation(RecyclerView rView) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(rView.getContext(), R.anim.layout_game_list_x);
        rView.setLayoutAnimation(controller);
        rView.getAdapter().notifyDataSetChanged();
        rView.scheduleLayoutAnimation();
    }

    /**
     * Merges device facts into the saved phone object, which starts as "{}" the first time, and
     * stores it again. Any exception is printed and the save is skipped.
     */
    public void sendDeviceInfo(Context context) {
        try {
            AppUtils sUtil = AppUtils.getInstance();
            String uuid = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            JSONObject phoneObject = new JSONObject(AppSettings.getInstance().getPhoneObject(context));
            phoneObject.put("uuid", uuid);
            // Same file and key as AppSettings.saveDeviceToken; "dummy_android" when no token was
            // saved.
            phoneObject.put("device_token", AppDelegate.appContext.getSharedPreferences("AUTH_PREFERENCES", 0)
                    .getString("device_token", "dummy_android"));
            phoneObject.put("onesignal_id", onesignalId);
            phoneObject.put("os", "Android");
            phoneObject.put("os_version", android.os.Build.VERSION.RELEASE);
            phoneObject.put("app_bundle_id", "com.live.raja.baji");
            phoneObject.put("app_version", "1.2.35");
            phoneObject.put("brand", "" + android.os.Build.MANUFACTURER);
            phoneObject.put("model", android.os.Build.MODEL);
            AppSettings.getInstance().savePhoneObject(phoneObject, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets both the JVM default locale and this activity's resource configuration from
     * AppUtils.getLocale. Example: "en" becomes new Locale("en").
     */
    public void applyLocale() {
        AppUtils sUtil = AppUtils.getInstance();
        String lang = sUtil.getLocale(this);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());

        // Only while logged out is the current language stored as LANGUAGELOCALE.
        if (!AppSettings.getInstance().isLoggedIn(this))
            AppSettings.getInstance().saveLanguageLocale(AppUtils.getInstance().getLocale(this), this);
    }

    /**
     * Records the view with ClickTracker, then plays the sound named by trigger.
     */
    public void trackClick(View v, String trigger) {
        ClickTracker.getInstance().track(v);
        AppDelegate.playSound(trigger);
    }

    /**
     * Shows the dialog only when it is not already showing, so repeated true calls do not stack.
     * false always dismisses it.
     */
    public void toggleLoading(Boolean loading) {
        if (loadingDialog != null) {
            if (loading) {
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            } else
                loadingDialog.dismiss();
        }
    }

    public void hideKeyboard(View v) {
        // Uses the view's window token, so v must be attached to a window. The system UI is hidden
        // again afterwards.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        hideSystemUi();
    }

    /**
     * Asks for the games of the group mainCode in homeData's country: the top level with an empty
     * gameTypeId, else the games of that type. The answer's results go to onGames.
     */
    public void loadGames(String mainCode, String gameTypeId, Consumer<JSONObject> onGames) {
        // A null homeData sends "" as the country.
        String country = homeData == null ? "" : homeData.countryCode;
        toggleLoading(true);
        ApiClient.getInstance().getService().getProductLanguage(AppUtils.getInstance().getLocale(this), mainCode, gameTypeId, country).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading dialog is not dismissed on this path; only handleError hides it
                // here. onGames is not called when the reply has no "results" object, and parse
                // errors are reported, not passed on.
                try {
                    JSONObject results = new JSONObject(response.body().string()).optJSONObject("results");
                    if (results != null) {
                        onGames.accept(results);
                    }
                } catch (Exception e) {
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                // No response object selects game_list_fail; a response selects
                // game_list_server_error. The server's own message is replaced either way.
                super.handleError(call, t, response, title, getString(response == null ? R.string.game_list_fail : R.string.game_list_server_error));
            }
        });
    }

    /** Asks the server for the game's product details and opens its game page. */
    public void openGame(String gameTypeId, String productCode) {
        toggleLoading(true);
        ApiClient.getInstance().getService().getProductDetails(gameTypeId, productCode).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                toggleLoading(false);
                try {
                    JSONObject results = new JSONObject(response.body().string()).optJSONObject("results");
                    // A missing results object gives an empty url, so the branch below that reads
                    // results is never reached with null.
                    String url = results == null ? "" : results.optString("url", "");
                    if (url.isEmpty()) {
                        AppUtils.getInstance().showMessage(BaseActivity.this, false, getString(R.string.try_again_later));
                    } else if (results.optJSONObject("platform_wallet") != null) {
                        // This activity is both the context and the listener, so the dialog's
                        // actions come back through onTransfer and onLogin.
                        new InstantTransferDialog(BaseActivity.this, BaseActivity.this, results).show();
                    } else {
                        openUrl(url, "Landscape");
                    }
                } catch (Exception e) {
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                super.handleError(call, t, response, title, getString(response == null ? R.string.product_details_fail : R.string.product_details_server_error));
            }
        });
    }

    /** Opens the link in the in-app browser in that screen orientation ("Portrait" or "Landscape"). */
    public void openUrl(String url, String screen) {
        Intent intent = new Intent(this, InAppBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("screen", screen);
        // Always false here, unlike handleLink, which passes its showIntro flag.
        intent.putExtra("startup", false);
        startActivity(intent);
    }

    /** The instant transfer dialog's way to the game. */
    @Override
    public void onTransfer(String url, String redirect, String screen) {
        openUrl(url, screen);
    }

    /** The instant transfer dialog's access button: the game account's credentials. */
    @Override
    public void onLogin(String username, String password) {
        new GamePasswordDialog(this, username, password).show();
    }

    @Override
    public void onRetry() {
        // Not handled by the base class.
        throw null;
    }

    @Override
    public void onRefresh() {
        // Not handled by the base class.
        throw null;
    }

    @Override
    public void onClose() {
        // Not handled by the base class.
        throw null;
    }
}
