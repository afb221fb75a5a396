/*
 * Robolectric tests drive the main screen's game list into the account dialogs. A platform game
 * opens an instant transfer dialog that moves the main balance into a platform wallet and then
 * launches the game in the in-app browser. Its access button shows the game password and copies it
 * to the clipboard. A game tapped while signed out opens a login dialog, and closing that dialog
 * leads to the home popup. openMain waits for the loaded list, tapGame lays the list out and
 * clicks a row by its visible text, and openInstantTransfer waits for a dialog newer than the one
 * shown before the tap.
 */
package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevel.lg.InAppBrowserActivity;
import com.ixvevel.lg.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest extends AppTest {

    /** The main screen with the first country chosen and its game list loaded. */
    private static MainActivity openMain() {
        MainActivity main = AppFlow.startToMain();
        // Both conditions are needed: the game items must have arrived and the loading dialog must
        // be gone before rows are tapped.
        AppFlow.idleUntil("the games", () -> !main.cardItems.isEmpty() && !main.loadingDialog.isShowing());
        return main;
    }

    private static void tapGame(MainActivity main, String name) {
        RecyclerView list = main.drawerBinding.cardRecycler;
        // A RecyclerView creates no child views until it is measured and laid out. The fixed 400
        // by 800 pixel box decides which rows exist, so a game lying below that height would not
        // be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        // Only rows that are attached are searched, each matched on any of its visible texts, and
        // the first match is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppFlow.visibleTexts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no game " + name);
    }

    /** Taps the platform game and waits for a new instant transfer dialog. */
    private static InstantTransferDialog openInstantTransfer(MainActivity main) {
        // The latest dialog is captured before the tap. The wait can then tell a newly shown
        // transfer dialog from one that an earlier call left as latest, which the second opening
        // in the first test depends on.
        Dialog before = ShadowDialog.getLatestDialog();
        tapGame(main, "Live Casino");
        AppFlow.idleUntil("the instant transfer dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof InstantTransferDialog && ShadowDialog.getLatestDialog().isShowing());
        return (InstantTransferDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void platformGameTransfersTheBalanceAndOpensTheGame() {
        // The signed-in user starts with a main balance of 50, which the dialog shows as 50.00.
        State.User user = AppFlow.signIn(server, "player1", "secret1", 50);
        MainActivity main = openMain();

        InstantTransferDialog dialog = openInstantTransfer(main);
        assertEquals("50.00", dialog.binding.fromPlatformBal.getText().toString());
        dialog.binding.transferBtn.performClick();
        AppFlow.idleUntil("the transfer", () -> !dialog.isShowing());
        // The whole 50 moved: the main balance drops to 0 and the LIVE platform wallet rises to
        // 50.
        assertEquals(0, user.balance, 0.001);
        assertEquals(50, user.platformWallets.get("LIVE"), 0.001);

        // On a second opening, the wallet filled by the first transfer appears as the destination
        // balance.
        InstantTransferDialog again = openInstantTransfer(main);
        assertEquals("50.00", again.binding.toPlatformBal.getText().toString());
        again.binding.directToGameBtn.performClick();
        InAppBrowserActivity browser = AppFlow.follow(InAppBrowserActivity.class);
        // The game URL is expected to be the server base, the game path and the player's code as a
        // query parameter.
        assertEquals(server.baseUrl() + "play/2?player=" + user.code, browser.url);
    }

    @Test
    public void accessButtonShowsTheGamePasswordAndCopyPutsItOnTheClipboard() {
        AppFlow.signIn(server, "player2", "secret2", 10);
        MainActivity main = openMain();
        InstantTransferDialog transfer = openInstantTransfer(main);

        transfer.binding.accessBtn.performClick();
        // No idle runs before this cast, so the password dialog must be shown synchronously by the
        // click.
        GamePasswordDialog account = (GamePasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.visibleTexts(account.getWindow().getDecorView()).contains("Username: " + transfer.username));
        assertFalse(transfer.password.isEmpty());
        account.binding.positiveButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the transfer dialog's password on the clipboard and then
        // shows a confirmation message.
        assertEquals(transfer.password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(AppFlow.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Password Copied."));

        account.binding.negativeButton.performClick();
        assertFalse(account.isShowing());
    }

    @Test
    public void closingTheLoginDialogOpensTheHomePopup() {
        MainActivity main = openMain();
        // Tapped while no one is signed in, a game opens a LoginDialog instead of the transfer
        // dialog.
        tapGame(main, "Crash");
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();

        login.binding.closeIcon.performClick();
        assertFalse(login.isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PopupDialog && popup.isShowing());
        assertTrue(main.popupShowing);

        popup.cancel();
        // cancel delivers the dialog's listeners through the main looper, so the looper is idled
        // before the flag is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.popupShowing);
    }
}
