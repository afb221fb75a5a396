package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.account.login.config.CountryPickerDialog;
import app.core.AppConfig;
import app.core.AppSettings;
import app.core.SocketManager;
import app.core.api.ApiClient;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.SplashScreenActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;

import stub.State;
import stub.StubServer;

/**
 * Runs the app as a person would: from the launcher activity, against the stand-in server.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** The stand-in server, reset, and the app's singletons cleared as on a fresh process. */
    public static StubServer freshStart() throws Exception {
        StubServer server = StubServer.start();
        // As on a device: Retrofit answers on the main thread, and the manifest's providers exist.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.live.raja.baji.com.squareup.picasso");
        ApiClient.instance = null;
        ApiClient.retrofit = null;
        ApiClient.service = null;
        ApiClient.masterRetrofit = null;
        ApiClient.secretService = null;
        AppConfig.instance = null;
        // The config asset names this machine's default port; the stand-in server has its own.
        JSONObject config = AppConfig.getInstance().getConfig();
        config.put("masterDomains", new JSONArray().put(server.baseUrl()));
        config.put("apiDomain", server.baseUrl());
        config.put("webDomain", server.baseUrl());
        AppConfig.getInstance().apiDomain = server.baseUrl();
        AppSettings.instance = null;
        SocketManager.instance = null;
        return server;
    }

    /**
     * A user the server knows, logged in as the app's login leaves it: session token, logged-in
     * flag and the user object.
     */
    public static State.User signIn(StubServer server, String username, String password, double balance) {
        State.User user = server.state.addUser(username, password);
        user.balance = balance;
        AppSettings.getInstance().saveToken(server.state.login(user));
        AppSettings.getInstance().setLoggedIn(app(), true);
        try {
            AppSettings.getInstance().saveUserObject(new JSONObject(user.toJson().toString()), app());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return user;
    }

    /**
     * Lets the calls still running end and their answers reach the screens, so that none of them
     * lands in the next test.
     */
    public static void settle() {
        idleUntil("the calls still running", () -> idle(ApiClient.retrofit) && idle(ApiClient.masterRetrofit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean idle(Retrofit retrofit) {
        return retrofit == null || ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the app to start an activity of that class and creates it from its intent. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] started = new Intent[1];
        idleUntil(type.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Launches the splash screen and opens the main screen, picking the first country when asked. */
    public static MainActivity startToMain() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idleUntil("the country picker or the main screen", () -> {
            pickCountry(0);
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        MainActivity main = follow(MainActivity.class);
        // The main screen's own version check asks for the country too.
        idleUntil("the country picker of the main screen", () -> pickCountry(0));
        return main;
    }

    /** Taps the country at that row when the country picker is showing. */
    public static boolean pickCountry(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof CountryPickerDialog && dialog.isShowing()) {
            ListView list = dialog.findViewById(com.live.raja.baji.R.id.countryList);
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            return true;
        }
        return false;
    }

    /** The texts a person sees in a view tree, in order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
