/*
 * Tests the main screen and the screens it opens by driving views as a user would: openMain waits
 * until the game cards and contacts have loaded and the loading dialog has closed, then lays the
 * card list out at a fixed size so its rows exist as children to click. tapRow finds a row by its
 * visible text, and AppFlow.follow builds the activity the app started, so a test can continue on
 * the next screen. Tests cover the drawer and menus, banner swipes, games for a guest and for a
 * signed-in user, contact links, balance refresh and user-id copy, the in-app browser, dialogs and
 * login-gated menu entries. Tests that sign in before openMain start the main screen already
 * logged in.
 */
package com.ixvevel.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.CountryDialog;
import app.account.login.GeneralAlertDialog;
import app.account.login.LoginDialog;
import app.account.login.PopupDialog;
import app.core.databinding.MainDrawerBinding;

import com.ixvevel.lg.Mission.MissionActivity;
import com.live.raja.baji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /** The main screen after its version check, with the first country chosen and its data loaded. */
    private MainActivity openMain() {
        MainActivity main = AppFlow.startToMain();
        // All three conditions are needed: cards and contacts come from separate calls, and the
        // loading dialog can still be showing after the data has arrived.
        AppFlow.idleUntil("the games and contacts", () -> !main.cardItems.isEmpty()
                && main.drawerBinding.liveChatList.getAdapter() != null && !main.loadingDialog.isShowing());
        // The card list is laid out by hand so that getChildAt can return its rows for tapRow.
        layOut(main.drawerBinding.cardRecycler);
        return main;
    }

    /**
     * The list gets an exact 400 by 800 size; only rows that fit in those 800 pixels become
     * children, so tapRow cannot reach a game placed lower down.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    private static void tapGame(MainActivity main, String name) {
        tapRow(main.drawerBinding.cardRecycler, name);
    }

    /**
     * Clicks the first laid-out row whose visible texts include the name, and fails the test with
     * "no game" plus the name when none does; it is also used for the sub-game list.
     */
    private static void tapRow(RecyclerView list, String name) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppFlow.visibleTexts(row).contains(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no game " + name);
    }

    /** The drawer slides as it draws; a test draws nothing, so its scroll steps run here. */
    private static boolean settled(MainDrawerBinding b) {
        // computeScroll advances the drawer's slide one step; it always returns true so it can be
        // put before the real check with && inside idleUntil.
        b.drawerMain.computeScroll();
        return true;
    }

    /**
     * Runs the tasks already queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerAndMenusToggleTheirViews() {
        MainActivity main = openMain();
        MainDrawerBinding b = main.drawerBinding;

        b.menuIcon.performClick();
        // The menu icon opens the drawer from its START edge, and the nav icon inside it closes it
        // again.
        AppFlow.idleUntil("the drawer to open", () -> settled(b) && b.drawerMain.isDrawerOpen(GravityCompat.START));
        b.navIcon.performClick();
        AppFlow.idleUntil("the drawer to close", () -> settled(b) && !b.drawerMain.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.moreButton).performClick();
        // The more button shows the more menu, and tapping the main menu entry hides it.
        assertEquals(View.VISIBLE, b.moreMenu.getVisibility());
        main.findViewById(R.id.menuMain).performClick();
        assertEquals(View.GONE, b.moreMenu.getVisibility());

        main.findViewById(R.id.footerMore).performClick();
        assertEquals(View.VISIBLE, b.footerMenu.getVisibility());

        // The balance arrow shows the balance popup, and tapping the balance text hides it.
        b.balanceArrow.performClick();
        assertEquals(View.VISIBLE, b.balancePopup.getVisibility());
        b.balanceText.performClick();
        assertEquals(View.GONE, b.balancePopup.getVisibility());

        b.sideMenuHandle.performClick();
        // Tapping the handle marks the side menu open and moves it by a positive offset.
        assertTrue(main.sideMenuOpen);
        assertTrue(main.sideMenuOffset > 0);
    }

    @Test
    public void bannerFlipperSwipes() {
        MainActivity main = openMain();
        ViewFlipper flipper = main.drawerBinding.bannerFlipper;
        // The flipper holds two banners.
        assertEquals(2, flipper.getChildCount());

        // A press at x 300 released at x 100 is a 200-pixel leftward move, which the flipper takes
        // as a swipe to the next banner, index 1.
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 10, 0));
        assertEquals(1, flipper.getDisplayedChild());

        // A press and release only 10 pixels apart counts as a tap, which opens the shown banner's
        // link in the in-app browser.
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 100, 10, 0));
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 110, 10, 0));
        Intent banner = AppFlow.follow(InAppBrowserActivity.class).getIntent();
        assertEquals(server.baseUrl() + "promotions/weekly", banner.getStringExtra("url"));
    }

    @Test
    public void gameTypeListsItsGamesThatAskAGuestToLogInAndOpenForAUser() {
        MainActivity main = openMain();
        // A guest has no user id to copy.
        assertEquals(View.GONE, main.findViewById(R.id.menuCopyUserId).getVisibility());
        tapGame(main, "Crash");
        // A guest tapping a single game is asked to log in; the dialog is dismissed before the
        // next tap.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // "Slots" is a game type rather than a game, so it opens the sub-game screen with main
        // code HOME and type id 1.
        tapGame(main, "Slots");
        SubGameActivity sub = AppFlow.follow(SubGameActivity.class);
        assertEquals("HOME", sub.mainCode);
        assertEquals(1, sub.gameTypeId);
        AppFlow.idleUntil("the sub-games", () -> !sub.games.isEmpty() && !sub.loadingDialog.isShowing());
        tapRow(sub.gameList, "Lucky Fruits");
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog && login.isShowing());

        // The sub-game screen was created while the user was a guest, yet the same row now opens
        // the game, so the login state is read at the tap.
        State.User user = AppFlow.signIn(server, "player5", "secret5", 0);
        tapRow(sub.gameList, "Lucky Fruits");
        InAppBrowserActivity browser = AppFlow.follow(InAppBrowserActivity.class);
        // The game URL joins the server base, the game type id, the game code and the player's
        // code, for example play/1/FRUITS?player= followed by user.code.
        assertEquals(server.baseUrl() + "play/1/FRUITS?player=" + user.code, browser.url);

        sub.findViewById(R.id.backButton).performClick();
        assertTrue(sub.isFinishing());
    }

    @Test
    public void signedInGameOpensItsPageAndLockedGameShowsItsMessage() {
        State.User user = AppFlow.signIn(server, "player1", "secret1", 50);
        MainActivity main = openMain();

        // "VIP Room" is locked for this user, so the tap shows a general alert with the message
        // instead of opening a page.
        tapGame(main, "VIP Room");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GeneralAlertDialog);
        assertTrue(AppFlow.visibleTexts(dialog.getWindow().getDecorView()).contains("Only VIP members can play here."));

        tapGame(main, "Crash");
        InAppBrowserActivity browser = AppFlow.follow(InAppBrowserActivity.class);
        assertEquals(server.baseUrl() + "play/3/CRASH?player=" + user.code, browser.url);
        // Games open in a landscape browser, unlike the campaign page, which is portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, browser.getRequestedOrientation());
    }

    @Test
    public void sideMenuShowsTheServersContactsAndAContactOpensItsLink() {
        MainActivity main = openMain();
        RecyclerView contacts = main.drawerBinding.liveChatList;
        // The side menu lists the three contacts the server returns.
        assertEquals(3, contacts.getAdapter().getItemCount());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example.com/chat/bgd"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity for the contact's link in Robolectric's package manager, so an app
        // that handles the link exists when the contact is tapped.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(view, browser);
        layOut(contacts);
        contacts.getChildAt(0).findViewById(R.id.csImage).performClick();

        // The link leaves the app as an ACTION_VIEW intent started from the main screen rather
        // than opening in the in-app browser.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://support.example.com/chat/bgd", opened.getDataString());
    }

    @Test
    public void refreshShowsTheBalanceTheServerKeeps() {
        State.User user = AppFlow.signIn(server, "player2", "secret2", 10);
        MainActivity main = openMain();
        AppFlow.idleUntil("the platform wallets", () -> main.drawerBinding.platformWalletList.getAdapter() != null);
        // The user has two platform wallets.
        assertEquals(2, main.drawerBinding.platformWalletList.getAdapter().getItemCount());

        // The balance changes only on the server, so the new value can appear only after the
        // refresh fetches it; 250.5 is shown with two decimals as "250.50".
        user.balance = 250.5;
        main.drawerBinding.refreshIcon.performClick();
        AppFlow.idleUntil("the new balance", () -> main.drawerBinding.balanceText.getText().toString().equals("250.50"));

        // Copying the user id puts the user's code on the clipboard.
        main.findViewById(R.id.menuCopyUserId).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void campaignLinkOpensInTheInAppBrowser() {
        State.User user = AppFlow.signIn(server, "player4", "secret4", 0);
        MainActivity main = openMain();

        main.findViewById(R.id.menuCampaigns).performClick();
        InAppBrowserActivity browser = AppFlow.follow(InAppBrowserActivity.class);
        assertEquals(server.baseUrl() + "campaigns/" + user.code, browser.url);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, browser.getRequestedOrientation());
        // The floating button closes the in-app browser.
        browser.binding.floatingButton.performClick();
        assertTrue(browser.isFinishing());

        // A link of a scheme no app handles says so instead of crashing.
        shadowOf(AppFlow.app()).checkActivities(true);
        main.handleLink("tg://resolve?domain=help", main, false);
        // The dialog telling the user to install an app shows only after the queued tasks run.
        idle();
        assertTrue(AppFlow.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.install_app)));
    }

    @Test
    public void homeDialogsOpen() {
        MainActivity main = openMain();

        for (int[] entry : new int[][] {{R.id.menuAnnouncement}, {R.id.menuBonus}, {R.id.menuSettings}}) {
            main.findViewById(entry[0]).performClick();
        }
        // The three fragment dialogs are committed through queued transactions, so the looper must
        // run before their tags can be found.
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Announcement"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Bonus"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Settings"));
        // Opening the announcements hides their badge.
        assertEquals(View.GONE, main.drawerBinding.announcementBadge.getVisibility());

        main.findViewById(R.id.menuCountry).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CountryDialog);
        // Picking row 1, the second country, switches the home data to country code MYS.
        AppFlow.pickCountry(1);
        assertEquals("MYS", main.homeData.countryCode);

        main.findViewById(R.id.menuPopup).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PopupDialog);
        // The flag is set by hand so that its return to false can only come from the close button.
        main.popupShowing = true;
        popup.findViewById(R.id.closeBtn).performClick();
        assertFalse(main.popupShowing);
    }

    @Test
    public void menuEntriesOpenTheirScreensOrAskForLogin() {
        MainActivity main = openMain();
        main.findViewById(R.id.menuMission).performClick();
        // A guest is asked to log in before the missions open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        AppFlow.signIn(server, "player3", "secret3", 0);
        main.findViewById(R.id.menuMission).performClick();
        // Once signed in, missions start for a result, so the main screen hears back when that
        // screen closes.
        Intent mission = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MissionActivity.class.getName(), mission.getComponent().getClassName());
    }
}
