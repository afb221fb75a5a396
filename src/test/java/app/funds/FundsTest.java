/*
 * Drives the funds screen against the stub server and checks that collecting a rebate or an
 * affiliate amount moves it into the main balance. setUp signs a user in with a balance of 100 and
 * sets a rebate of 25 and an affiliate amount of 40 on the server's user record. It then opens the
 * screen from the main menu. Each test types an amount and presses a layout. It reads the alert
 * through waitForDialog and compares the server-side fields.
 */
package app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.account.login.GeneralAlertDialog;

import com.ixvevel.lg.Funds.FundsActivity;
import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class FundsTest extends AppTest {

    private State.User user;
    private FundsActivity funds;

    @Before
    public void setUp() throws Exception {
        user = AppFlow.signIn(server, "nadia", "secret1", 100);
        user.rebate = 25;
        user.affiliate = 40;
        MainActivity main = AppFlow.startToMain();
        main.findViewById(R.id.menuFunds).performClick();
        funds = AppFlow.follow(FundsActivity.class);
        // The subtitle starts empty and is filled once the funds data arrives, so the tests wait
        // for it before reading the rebate.
        AppFlow.idleUntil("the funds", () -> funds.binding.subtitleText.getText().length() > 0);
    }

    @Test
    public void collectingARebateMovesItToTheMainWallet() {
        assertEquals("25.00", funds.binding.subtitleText.getText().toString());
        funds.binding.amountInput.setText("10");
        funds.binding.leftLayout.performClick();

        assertEquals("Collected 10.00 rebate to the main wallet.", waitForDialog());
        // 25 − 10 leaves a rebate of 15, and 100 + 10 gives a balance of 110.
        assertEquals(15.0, user.rebate, 0.001);
        assertEquals(110.0, user.balance, 0.001);
        AppFlow.idleUntil("the new rebate", () -> funds.binding.subtitleText.getText().toString().equals("15.00"));
    }

    @Test
    public void collectingAnAffiliateAmountMovesItToTheMainWallet() {
        funds.binding.phoneInput.setText("40");
        funds.binding.rightLayout.performClick();

        assertEquals("Collected 40.00 affiliate to the main wallet.", waitForDialog());
        // The whole 40 is collected, so the affiliate amount drops to 0, the balance rises to 140
        // and the input is cleared.
        assertEquals(0.0, user.affiliate, 0.001);
        assertEquals(140.0, user.balance, 0.001);
        assertEquals("", funds.binding.phoneInput.getText().toString());
    }

    @Test
    public void moreThanIsAvailableShowsTheServerError() {
        funds.binding.amountInput.setText("30");
        funds.binding.leftLayout.performClick();

        String message = waitForDialog();
        assertTrue(message, message.startsWith(funds.getString(R.string.collect_rebate_server_error))
                && message.contains("Only 25.00 rebate is available."));
        // Asking for 30 when only 25 is available fails on the server, so neither the rebate nor
        // the balance moves.
        assertEquals(25.0, user.rebate, 0.001);
        assertEquals(100.0, user.balance, 0.001);
    }

    /** The text of the latest message dialog, once one appears. */
    private static String waitForDialog() {
        // A one-slot array lets the lambda record the dialog, because a captured local must be
        // effectively final. The loop keeps the last match, so the newest alert wins when several
        // have been shown.
        Dialog[] found = new Dialog[1];
        AppFlow.idleUntil("a message", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof GeneralAlertDialog) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return ((TextView) found[0].findViewById(R.id.alertMessageTV)).getText().toString();
    }
}
