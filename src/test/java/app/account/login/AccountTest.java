/*
 * Robolectric tests cover login, sign-up and the live socket, using a stub HTTP server and a stub
 * socket server started fresh for each test. openLogin triggers the login gate the way the main
 * screen does and returns the dialog it shows. openSignup follows that dialog's link to the
 * register dialog, logIn fills and submits the form, and alertText reads a showing alert. The
 * tests check the saved session and what is reloaded after login, server errors in alerts and
 * field errors, the referral code read from the clipboard, the socket's connect, ping and logout
 * events, the password toggle, and backspace focus between code boxes.
 */
package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import app.core.AppSettings;
import app.core.SocketManager;
import app.util.StringUtils;

import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.SocketServer;
import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    private SocketServer sockets;

    @Before
    public void setUp() throws Exception {
        // A new socket server per test keeps the events recorded by one test out of the next.
        sockets = SocketServer.start();
    }

    /** The login dialog as a login-gated listener of the main screen opens it. */
    private LoginDialog openLogin(MainActivity main) {
        // The main activity is passed for every role the helper takes. The idle then runs whatever
        // the helper posted, so the dialog is already showing when it is read.
        StringUtils.promptLogin(main, main, main, main);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog);
        assertTrue(dialog.isShowing());
        return (LoginDialog) dialog;
    }

    private static void logIn(LoginDialog login, String username, String password) {
        login.binding.usernameInput.setText(username);
        login.binding.passwordInput.setText(password);
        // The submit is asynchronous; callers wait on the server state or the UI afterwards.
        login.binding.actionText.performClick();
    }

    private RegisterDialog openSignup(MainActivity main) {
        openLogin(main).binding.linkText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RegisterDialog);
        return (RegisterDialog) dialog;
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string unless the latest dialog is a showing GeneralAlertDialog. A wait
        // built on contains therefore keeps polling until the alert appears.
        return dialog instanceof GeneralAlertDialog && dialog.isShowing()
                ? String.join("\n", AppFlow.visibleTexts(dialog.getWindow().getDecorView())) : "";
    }

    @Test
    public void loginWithTheRegisteredPasswordSavesTheSessionForTheMainScreen() throws Exception {
        State.User alice = server.state.addUser("alice", "secret1");
        MainActivity main = AppFlow.startToMain();
        // The socket is connected before logging in, so the socket login checked at the end of the
        // test has an open connection to travel on.
        AppFlow.idleUntil("the live connection", () -> SocketManager.getInstance().socket.connected());
        LoginDialog login = openLogin(main);

        logIn(login, "alice", "secret1");
        // Device registration is the last server call waited for. The extra idle after it runs the
        // UI work posted once the replies are handled, before anything is asserted.
        AppFlow.idleUntil("the device registration", () -> !alice.devices.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(login.isShowing());
        assertTrue(AppSettings.getInstance().isLoggedIn(main));
        // The saved token must be the exact one the stub issued to this user.
        assertEquals(alice.token, main.getSharedPreferences("AUTH_PREFERENCES", 0).getString("token", ""));
        // The user object is where the screens read it (BaseActivity.loadUserObject).
        JSONObject user = main.loadUserObject(main);
        assertEquals("alice", user.getString("username"));
        assertEquals(alice.code, user.getString("code"));
        AppFlow.idleUntil("the user in the header", () -> main.drawerBinding.userName.getText().toString().equals("alice"));
        // What depends on the user is loaded again: the platform wallets, and the user's entries.
        AppFlow.idleUntil("the platform wallets", () -> main.drawerBinding.platformWalletList.getAdapter().getItemCount() == 2);
        // The copy-user-id menu entry becomes visible only once a session exists.
        assertEquals(View.VISIBLE, main.findViewById(R.id.menuCopyUserId).getVisibility());
        // The live connection logs the user in.
        AppFlow.idleUntil("the socket login", () -> sockets.events().contains("login alice"));
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        server.state.addUser("alice", "secret1");
        MainActivity main = AppFlow.startToMain();
        LoginDialog login = openLogin(main);

        logIn(login, "alice", "wrong-one");
        // The alert shows the server's own error text.
        AppFlow.idleUntil("the error", () -> alertText().contains("The username or password is incorrect."));

        // A failed login keeps the dialog open and stores no session.
        assertTrue(login.isShowing());
        assertFalse(AppSettings.getInstance().isLoggedIn(main));
    }

    @Test
    public void signupCreatesTheUserAndLogsIn() throws Exception {
        MainActivity main = AppFlow.startToMain();
        RegisterDialog signup = openSignup(main);

        signup.binding.usernameInput.setText("bob");
        signup.binding.passwordInput.setText("secret2");
        signup.binding.confirmPasswordInput.setText("secret2");
        signup.binding.registerButton.performClick();
        // Both conditions are polled, because the stub records the user before the app has handled
        // the reply and closed the dialog.
        AppFlow.idleUntil("the new user", () -> server.state.users.containsKey("bob") && !signup.isShowing());

        assertEquals("secret2", server.state.users.get("bob").password);
        // The stub records the country code sent at signup, expected to be BGD for the country the
        // flow chose at start.
        assertEquals("BGD", server.state.users.get("bob").countryCode);
        assertTrue(AppSettings.getInstance().isLoggedIn(main));
        assertEquals("bob", main.loadUserObject(main).getString("username"));
    }

    @Test
    public void takenUsernameShowsItsFieldError() {
        server.state.addUser("bob", "secret2");
        MainActivity main = AppFlow.startToMain();
        RegisterDialog signup = openSignup(main);

        signup.binding.usernameInput.setText("bob");
        signup.binding.passwordInput.setText("secret3");
        // The mismatched confirmation makes one response carry errors for two fields and none for
        // the password field.
        signup.binding.confirmPasswordInput.setText("other3");
        signup.binding.registerButton.performClick();
        AppFlow.idleUntil("the field error", () -> signup.binding.usernameError.getText().length() > 0);

        assertEquals("The username has already been taken.", signup.binding.usernameError.getText().toString());
        assertEquals("The password confirmation does not match.", signup.binding.confirmPasswordError.getText().toString());
        assertEquals("", signup.binding.passwordError.getText().toString());
        assertTrue(signup.isShowing());
        // The rejected signup leaves the existing user's password unchanged.
        assertEquals("secret2", server.state.users.get("bob").password);
    }

    @Test
    public void validReferralCodeOnTheClipboardFillsTheAffiliateField() {
        String code = server.state.addUser("carol", "secret4").code;
        MainActivity main = AppFlow.startToMain();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the register dialog opens, since the dialog looks for the
        // code when it is shown.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", code));

        RegisterDialog signup = openSignup(main);
        AppFlow.idleUntil("the affiliate code", () -> code.equals(signup.binding.affiliateCode.getText().toString()));
    }

    @Test
    public void unknownReferralCodeLeavesTheAffiliateFieldEmpty() {
        MainActivity main = AppFlow.startToMain();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // No user has this code, so the server check must fail and the field must stay blank.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "999999"));

        RegisterDialog signup = openSignup(main);
        // The check counts as finished once the timeout handler exists, the loading dialog is
        // hidden and the timeout runnable is no longer pending.
        AppFlow.idleUntil("the referral check", () -> signup.timeoutHandler != null && !signup.loadingDialog.isShowing()
                && !signup.timeoutHandler.hasCallbacks(signup.timeoutRunnable));
        // One more second of looper time lets any delayed work run before the field is confirmed
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("", signup.binding.affiliateCode.getText().toString());
    }

    @Test
    public void socketConnectsLogsInAnswersPingAndLogsOut() throws Exception {
        // Marks the app as logged in directly, skipping the login flow, before the socket connects
        // under that username.
        AppSettings.getInstance().setLoggedIn(AppFlow.app(), true);
        SocketManager.getInstance().connect("alice");
        AppFlow.idleUntil("user connected and login", () -> sockets.events().contains("user connected Android App")
                && sockets.events().contains("login alice"));
        // The server pings on connect; another ping gets another pong.
        AppFlow.idleUntil("the pong", () -> sockets.events().contains("pong pong"));
        // Cleared so the next wait matches only the pong to this second ping, not the one answered
        // on connect.
        sockets.clear();
        sockets.ping();
        AppFlow.idleUntil("the second pong", () -> sockets.events().contains("pong pong"));

        SocketManager.getInstance().disconnect();
        // Waits for the server's disconnect event. The logout sent before it carries null as the
        // user.
        AppFlow.idleUntil("the logout", () -> sockets.events().stream().anyMatch(e -> e.startsWith("disconnect")));
        assertTrue(sockets.events().contains("logout null"));
        // Closed by the app, the socket stays closed.
        sockets.clear();
        // A real sleep is used because the socket works on background threads that the looper does
        // not drive. No new connect event may arrive during it.
        Thread.sleep(1500);
        assertFalse(SocketManager.getInstance().socket.connected());
        assertTrue(sockets.events().stream().noneMatch(e -> e.startsWith("connect")));
    }

    @Test
    public void passwordToggleShowsAndHidesThePassword() {
        LoginDialog login = openLogin(AppFlow.startToMain());
        // The password field starts masked.
        assertSame(PasswordTransformationMethod.getInstance(), login.binding.passwordInput.getTransformationMethod());

        login.binding.passwordToggleIcon.performClick();
        // Showing the password switches to the open-eye icon; the second tap masks it again and
        // restores the closed eye.
        assertSame(HideReturnsTransformationMethod.getInstance(), login.binding.passwordInput.getTransformationMethod());
        assertEquals(R.drawable.icn_eye, shadowOf(login.binding.passwordToggleIcon.getDrawable()).getCreatedFromResId());

        login.binding.passwordToggleIcon.performClick();
        assertSame(PasswordTransformationMethod.getInstance(), login.binding.passwordInput.getTransformationMethod());
        assertEquals(R.drawable.icn_eye_close, shadowOf(login.binding.passwordToggleIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backspaceInAnEmptyCodeBoxMovesToThePreviousOne() {
        LoginDialog login = openLogin(AppFlow.startToMain());
        // One DOWN event of the delete key is reused for every box.
        KeyEvent backspace = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

        login.binding.thirdCustomInput.requestFocus();
        login.binding.thirdCustomInput.dispatchKeyEvent(backspace);
        // The focus change is given 60 ms of looper time before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(login.binding.secondCustomInput.hasFocus());

        // A box that still holds a digit keeps the focus.
        login.binding.sixthCustomInput.setText("7");
        login.binding.sixthCustomInput.requestFocus();
        login.binding.sixthCustomInput.dispatchKeyEvent(backspace);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(login.binding.sixthCustomInput.hasFocus());

        // The first box has no box before it.
        login.binding.firstCustomInput.requestFocus();
        login.binding.firstCustomInput.dispatchKeyEvent(backspace);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(login.binding.firstCustomInput.hasFocus());
    }
}
