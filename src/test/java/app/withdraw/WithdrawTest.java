/*
 * Tests the withdraw screen against the stub server: the cards and balance, card choice,
 * submitting, input and balance errors, the reload after success and the redirect for an
 * unverified user. setUp signs in a user with a balance of 100 and stores two bank cards, with ids
 * 1 and 2. openWithdraw goes through the main menu and waits until the page fragment has its
 * binding and cards. row lays out a card row, and waitForDialog reads a dialog's text.
 */
package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.login.MessageDialog;
import app.account.login.GeneralAlertDialog;
import app.core.AppSettings;
import app.main.core.dialog.verify.UserVerifyDialog;
import app.withdraw.listener.WithdrawFragment;

import com.google.gson.JsonObject;
import com.ixvevel.lg.CustomerService.CustomerServiceActivity;
import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.Withdraw.WithdrawActivity;
import com.live.raja.baji.R;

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
public class WithdrawTest extends AppTest {

    private State.User user;

    @Before
    public void setUp() throws Exception {
        user = AppFlow.signIn(server, "amina", "secret1", 100);
        addCard(user, 1, "Amina Rahman", "1111222233");
        addCard(user, 2, "Amina Rahman", "4444555566");
    }

    @Test
    public void pageShowsTheCardsAndTheBalance() {
        WithdrawFragment page = openWithdraw();

        assertEquals("100.00", page.binding.availWithdrawAmountTV.getText().toString());
        assertEquals(View.VISIBLE, page.binding.withBankCardLayout.getVisibility());
        assertEquals(2, page.binding.bankCardRecyclerView.getAdapter().getItemCount());
        // Row 1 is the second card, so its row shows the number 4444555566.
        assertTrue(AppFlow.visibleTexts(row(page, 1)).contains("4444555566"));
    }

    @Test
    public void choosingACardUpdatesTheHint() {
        WithdrawFragment page = openWithdraw();

        row(page, 1).performClick();

        String hint = page.binding.withdrawAmountET.getHint().toString();
        // Choosing the second card rewrites the amount hint to include 10.00 and 200.00, and
        // selectedCard takes that card's id, 2.
        assertTrue(hint, hint.contains("10.00") && hint.contains("200.00"));
        assertEquals(user.bankCards.get(1).get("id").getAsInt(), page.selectedCard.id);
    }

    @Test
    public void withdrawalLowersTheServerBalanceAndShowsSuccess() {
        WithdrawFragment page = openWithdraw();

        page.binding.withdrawAmountET.setText("60");
        page.binding.confirmBtn.performClick();

        String message = waitForDialog(MessageDialog.class, R.id.messageTV);
        assertEquals("Withdrawal of 60.00 submitted.", message);
        // 60 is taken from 100, leaving 40, and exactly one withdrawal is recorded.
        assertEquals(40.0, user.balance, 0.001);
        assertEquals(1, user.withdrawals.size());
    }

    @Test
    public void emptyOrNonNumericAmountAsksForOne() {
        WithdrawFragment page = openWithdraw();

        page.binding.confirmBtn.performClick();

        assertEquals(page.getString(R.string.pls_enter_withdraw_amt), waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        // waitForDialog returns the first matching dialog, so the earlier alert is cleared to let
        // the next wait see only the new one.
        ShadowDialog.reset();
        // A lone "." is not a number, so it gets the same prompt as an empty field and the balance
        // stays at 100.
        page.binding.withdrawAmountET.setText(".");
        page.binding.confirmBtn.performClick();
        assertEquals(page.getString(R.string.pls_enter_withdraw_amt), waitForDialog(GeneralAlertDialog.class, R.id.alertMessageTV));
        assertEquals(100.0, user.balance, 0.001);
    }

    @Test
    public void amountOverTheBalanceShowsTheServerError() {
        WithdrawFragment page = openWithdraw();

        page.binding.withdrawAmountET.setText("150");
        page.binding.confirmBtn.performClick();

        String message = waitForDialog(MessageDialog.class, R.id.messageTV);
        assertTrue(message, message.contains("Insufficient balance"));
        // 150 is more than the balance of 100, so the server refuses it and the balance is
        // unchanged.
        assertEquals(100.0, user.balance, 0.001);
    }

    @Test
    public void reloadAfterASuccessfulWithdrawalSelectsTheFirstCardAgain() {
        WithdrawFragment page = openWithdraw();
        row(page, 1).performClick();
        page.binding.withdrawAmountET.setText("20");
        page.binding.confirmBtn.performClick();
        waitForDialog(MessageDialog.class, R.id.messageTV);

        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MessageDialog).findFirst().get()
                .findViewById(R.id.okBtn).performClick();
        AppFlow.idleUntil("the reload", () -> "80.00".equals(page.binding.availWithdrawAmountTV.getText().toString()));

        // The second card was chosen before the withdrawal, but the reload resets the choice to
        // index 0 and marks the first card as selected.
        assertEquals(0, page.selectedIndex);
        assertEquals(user.bankCards.get(0).get("id").getAsInt(), page.selectedCard.id);
        assertTrue(page.bankCards.get(0).selected);
    }

    @Test
    public void unverifiedUserIsSentToCustomerService() throws Exception {
        user.verified = false;
        // The country chosen on an earlier start, before the user logged in.
        AppSettings.getInstance().saveCountryObject(new JSONObject().put("code", "BGD").put("name", "Bangladesh"), AppFlow.app());
        WithdrawFragment page = openWithdraw();
        AppFlow.idleUntil("the verify dialog", () -> ShadowDialog.getLatestDialog() instanceof UserVerifyDialog);

        ShadowDialog.getLatestDialog().findViewById(R.id.contactBtn).performClick();

        Intent next = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BGD", next.getStringExtra("selectedCountryCode"));
    }

    /** A card as the add-card endpoint stores it. */
    static void addCard(State.User user, int bankId, String name, String number) {
        JsonObject card = new JsonObject();
        // The id is the list size plus one, so cards added in order get ids 1, 2, 3 and so on.
        card.addProperty("id", user.bankCards.size() + 1);
        card.addProperty("bank_id", bankId);
        card.addProperty("bank_account_name", name);
        card.addProperty("bank_account_number", number);
        user.bankCards.add(card);
    }

    /** Opens the withdraw screen as the main menu does and waits for its page data. */
    private WithdrawFragment openWithdraw() {
        MainActivity main = AppFlow.startToMain();
        main.findViewById(R.id.menuWithdraw).performClick();
        WithdrawActivity activity = AppFlow.follow(WithdrawActivity.class);
        AppFlow.idleUntil("the withdraw page", () -> {
            WithdrawFragment f = (WithdrawFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // The fragment can exist before its binding and card data are set, so the wait
            // requires all three before tests read them.
            return f != null && f.binding != null && f.bankCards != null;
        });
        return (WithdrawFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static View row(WithdrawFragment page, int position) {
        RecyclerView list = page.binding.bankCardRecyclerView;
        // As in the wallet tests, a manual measure and layout at 1080 pixels wide creates the row
        // holders that findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the first shown dialog of that type, once it appears. */
    static String waitForDialog(Class<? extends Dialog> type, int textId) {
        Dialog[] found = new Dialog[1];
        AppFlow.idleUntil(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d)) {
                    found[0] = d;
                    // Returns on the first match, so an older dialog of the same type is found
                    // before a newer one. Tests clear the shown dialogs when they need the new
                    // one.
                    return true;
                }
            }
            return false;
        });
        return ((TextView) found[0].findViewById(textId)).getText().toString();
    }
}
