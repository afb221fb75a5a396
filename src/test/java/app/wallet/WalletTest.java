/*
 * Covers the pages hosted by the personal info screen: wallet balances, transfers between wallets,
 * bank cards, the avatar choice and the VIP level list. setUp gives the signed-in user a main
 * balance of 50, plus 30 in SLOT and 20 in LIVE on the stub server, and reaches the main screen.
 * Tests open the activity through openWallet or openPersonalInfo, wait for the fragment they need
 * with page and lay list rows out with row. They read alert text with waitForDialog and then check
 * the server's user record.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.GeneralAlertDialog;
import app.account.login.SelectAvatarDialog;
import app.wallet.ui.AddBankCardFragment;
import app.wallet.ui.BankCardListFragment;
import app.wallet.ui.PlatformSelectFragment;
import app.wallet.ui.WalletFragment;

import com.google.gson.JsonObject;
import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;
import com.ixvevel.lg.PersonalInfo.VipLevel;
import com.live.raja.baji.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    private State.User user;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        user = AppFlow.signIn(server, "rafi", "secret1", 50);
        user.platformWallets.put("SLOT", 30.0);
        user.platformWallets.put("LIVE", 20.0);
        main = AppFlow.startToMain();
    }

    @Test
    public void walletGridShowsTheServerBalances() {
        WalletFragment wallet = openWallet();

        // The total is 50 + 30 + 20 = 100. The adapter holds three entries, and row 1 is the SLOT
        // platform, labelled Slots.
        assertEquals("100.00", wallet.binding.totalWalletTV.getText().toString());
        assertEquals(3, wallet.walletAdapter.getItemCount());
        assertEquals(List.of("Slots", "30.00"), AppFlow.visibleTexts(row(wallet.binding.platformRecyclerView, 1)));
    }

    @Test
    public void transferAllMovesThePlatformBalancesToTheMainWallet() {
        WalletFragment wallet = openWallet();

        wallet.binding.transferAllBtn.performClick();

        assertEquals("Moved 50.00 to the main wallet.", waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        assertEquals(100.0, user.balance, 0.001);
        // Transfer all moves 30 + 20 = 50 out of the platforms, leaving the main balance at 100.
        // Entry 0 of the page's wallet list carries that main balance.
        assertEquals(0.0, user.platformWallets.get("SLOT"), 0.001);
        assertEquals("100.00", wallet.wallets.get(0).balance);
    }

    @Test
    public void aSelectionPastTheReloadedWalletsMarksNothing() {
        WalletFragment wallet = openWallet();
        // Row 2 is selected while three wallets exist. LIVE is then removed from both the seed and
        // the user, so the reload leaves two entries and index 2 points past them.
        row(wallet.binding.platformRecyclerView, 2).performClick();
        // The server no longer offers the Live Casino platform.
        server.state.seed.getAsJsonArray("platforms").remove(1);
        user.platformWallets.remove("LIVE");

        wallet.binding.transferAllBtn.performClick();

        assertEquals("Moved 30.00 to the main wallet.", waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        assertEquals(2, wallet.walletAdapter.getItemCount());
    }

    @Test
    public void transferBetweenPlatformAndPersonalWalletMovesThatAmount() {
        WalletFragment wallet = openWallet();

        // The first click picks row 1 (SLOT) and the second picks row 0, so the whole 30 moves to
        // MAIN. That gives 50 + 30 = 80, while LIVE keeps its 20.
        row(wallet.binding.platformRecyclerView, 1).performClick();
        row(wallet.binding.platformRecyclerView, 0).performClick();
        wallet.binding.transferIV.performClick();

        assertEquals("Transferred 30.00 from SLOT to MAIN.", waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        assertEquals(80.0, user.balance, 0.001);
        assertEquals(0.0, user.platformWallets.get("SLOT"), 0.001);
        assertEquals(20.0, user.platformWallets.get("LIVE"), 0.001);
    }

    @Test
    public void addingABankCardStoresIt() {
        PersonalInfoActivity info = openPersonalInfo("withdraw");
        BankCardListFragment list = page(info, BankCardListFragment.class);
        AppFlow.idleUntil("the card list", () -> list.cardListView.getAdapter() != null);

        info.findViewById(R.id.addCardBtn).performClick();
        AddBankCardFragment form = page(info, AddBankCardFragment.class);
        AppFlow.idleUntil("the bank list", () -> form.banks != null);
        // Spinner position 1 becomes bank_id 2 in the stored card, as the assertion below checks.
        form.binding.bankNameSpinner.setSelection(1);
        form.binding.bankHolderNameET.setText("Rafi Ahmed");
        form.binding.bankAccountNumberET.setText("99887766");
        form.binding.submitIV.performClick();

        assertEquals("Bank card added.", waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        assertEquals(1, user.bankCards.size());
        assertEquals(2, user.bankCards.get(0).get("bank_id").getAsInt());
        assertEquals("99887766", user.bankCards.get(0).get("bank_account_number").getAsString());
        // After a successful add, the activity shows the card list again, and it reloads holding
        // the single new card.
        BankCardListFragment reloaded = page(info, BankCardListFragment.class);
        AppFlow.idleUntil("the new card", () -> reloaded.cardListView.getAdapter() != null && reloaded.cardListView.getAdapter().getCount() == 1);

        // The system recreates the screen while the form shows: the form comes back without its
        // card list, and the screen opens its page again.
        info.findViewById(R.id.addCardBtn).performClick();
        // Waits for the form to be showing before recreating the activity. Idling the main looper
        // then lets the recreated screen finish its queued work inside the test.
        page(info, AddBankCardFragment.class);
        info.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aCardPastTheLimitShowsTheLimitError() {
        // Three stored cards, with ids 1 to 3, fill the limit. The add button then shows the limit
        // error with "3" instead of opening the form.
        for (int i = 0; i < 3; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("id", i + 1);
            card.addProperty("bank_id", 1);
            card.addProperty("bank_account_name", "Rafi Ahmed");
            card.addProperty("bank_account_number", "100" + i);
            user.bankCards.add(card);
        }
        PersonalInfoActivity info = openPersonalInfo("withdraw");
        BankCardListFragment list = page(info, BankCardListFragment.class);
        AppFlow.idleUntil("the card list", () -> list.cardListView.getAdapter() != null);

        info.findViewById(R.id.addCardBtn).performClick();

        assertEquals(info.getString(R.string.acc_limit_err, "3"), waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        // The card list stays in the container, because the form is not opened past the limit.
        assertTrue(page(info, Fragment.class) instanceof BankCardListFragment);
    }

    @Test
    public void choosingAndSavingAnAvatarChangesItOnTheServerAndInTheHeader() throws Exception {
        PersonalInfoActivity info = openPersonalInfo(null);
        PlatformSelectFragment profile = page(info, PlatformSelectFragment.class);

        profile.binding.platformButton.performClick();
        SelectAvatarDialog dialog = (SelectAvatarDialog) ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.avatarGrid);
        // Grid position 2 is the third avatar. It is saved as avatar_id 3 and drawn from
        // avatar_a3.
        grid.getAdapter().getView(2, null, grid).performClick();
        dialog.findViewById(R.id.saveBtn).performClick();

        assertEquals("Avatar updated.", waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        assertEquals(3, user.avatarId);
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.avatar_a3, shadowOf(info.binding.avatarImage.getDrawable()).getCreatedFromResId());
        // The user object kept in AppSettings is JSON text, and after the save its avatar_id must
        // match the server's value.
        assertEquals(3, new JSONObject(app.core.AppSettings.getInstance().getUserObject(info)).getInt("avatar_id"));
    }

    @Test
    public void profileListsThePlatformBalances() {
        PersonalInfoActivity info = openPersonalInfo(null);
        PlatformSelectFragment profile = page(info, PlatformSelectFragment.class);
        AppFlow.idleUntil("the balances", () -> profile.binding.balanceRecyclerView.getAdapter() != null);

        // Row 1 of the profile's balance list shows the same SLOT entry as the wallet grid.
        assertEquals(List.of("Slots", "30.00"), AppFlow.visibleTexts(row(profile.binding.balanceRecyclerView, 1)));
    }

    @Test
    public void vipScreenListsTheLevels() {
        PersonalInfoActivity info = openPersonalInfo(null);
        page(info, PlatformSelectFragment.class).binding.vipLevelBtn.performClick();

        VipLevel vip = AppFlow.follow(VipLevel.class);
        AppFlow.idleUntil("the levels", () -> vip.vipListView.getAdapter() != null);

        // The level names come from the server's data once the list adapter has been set.
        assertEquals(List.of("VIP 1 Bronze", "VIP 2 Silver", "VIP 3 Gold"), vip.levels);
    }

    /** Opens the wallet from the main screen's platform wallet button and waits for the grid. */
    private WalletFragment openWallet() {
        main.findViewById(R.id.platformWalletButton).performClick();
        PersonalInfoActivity info = AppFlow.follow(PersonalInfoActivity.class);
        WalletFragment wallet = page(info, WalletFragment.class);
        // walletAdapter is set once the balances arrive, so waiting on it makes the grid ready for
        // row and getItemCount.
        AppFlow.idleUntil("the wallet grid", () -> wallet.walletAdapter != null);
        return wallet;
    }

    /** The personal info screen from the main menu, or as the withdraw screen's card link opens it. */
    private PersonalInfoActivity openPersonalInfo(String from) {
        // With "withdraw" as from_activity, the card tests expect the bank card list as the first
        // page. The menu path with null shows the profile page.
        if (from != null) {
            main.startActivity(new Intent(main, PersonalInfoActivity.class).putExtra("from_activity", from));
        } else {
            main.findViewById(R.id.menuPersonalInfo).performClick();
        }
        return AppFlow.follow(PersonalInfoActivity.class);
    }

    /** The page the activity shows, once it is of that type and created. */
    private static <T extends Fragment> T page(PersonalInfoActivity info, Class<T> type) {
        // A one-slot array is used because the lambda can only capture effectively final locals.
        // The wait ends only when the fragment has the wanted type and its view exists, so its
        // binding is usable.
        Object[] found = new Object[1];
        AppFlow.idleUntil(type.getSimpleName(), () -> {
            Fragment f = info.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            found[0] = f;
            return type.isInstance(f) && f.getView() != null;
        });
        return type.cast(found[0]);
    }

    private static View row(RecyclerView list, int position) {
        // Measures the list at an exact 1080-pixel width, up to 1920 high, and lays it out at the
        // measured height so it creates holders. Without a layout pass,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest shown dialog of that type, once one appears. */
    private static String waitForDialog(Class<? extends Dialog> type, int textId) {
        // The loop keeps the last matching dialog, so the newest dialog of that type is returned.
        Dialog[] found = new Dialog[1];
        AppFlow.idleUntil(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return ((TextView) found[0].findViewById(textId)).getText().toString();
    }
}
