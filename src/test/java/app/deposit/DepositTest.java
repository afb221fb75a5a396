/*
 * Robolectric tests open the deposit screen from the main menu as a signed-in user and go through
 * each channel page the stub server offers: the provider page, the bank transfer page with receipt
 * upload, the crypto page, a channel under maintenance, and the history tab. openDeposit signs in,
 * optionally gives the user a bank card, opens the screen and waits for the channel tabs.
 * openChannel taps a tab and waits until the container holds a new fragment of the expected type
 * whose view exists. The remaining helpers click list rows, pick a merchant account, set a date
 * and time through the platform dialogs and return a receipt image. The tests then check the
 * tickets recorded by the stub.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.MessageDialog;
import app.deposit.bank.BankDepositFragment;
import app.deposit.listener.CryptoPayFragment;
import app.deposit.ui.DepositProviderFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvevel.lg.Deposit.DepositActivity;
import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class DepositTest extends AppTest {

    private State.User user;
    private MainActivity main;
    /**
     * Set to false before openDeposit to sign in a user who has no bank card; only openDeposit
     * reads it.
     */
    private boolean withCard = true;

    /** Opens the deposit screen as the main menu does and waits for the server's channels. */
    private DepositActivity openDeposit() {
        main = AppFlow.startToMain();
        // The returned user is the stub server's own record, so the tests can read the deposits it
        // stores.
        user = AppFlow.signIn(server, "ann", "secret1", 100);
        if (withCard) {
            // An empty object is enough for the card list to be non-empty.
            user.bankCards.add(new JsonObject());
        }
        main.findViewById(R.id.menuDeposit).performClick();
        DepositActivity deposit = AppFlow.follow(DepositActivity.class);
        // More than one child means the server's channels have been turned into tabs.
        AppFlow.idleUntil("the channel tabs", () -> deposit.channelTabs.getChildCount() > 1);
        return deposit;
    }

    /** Taps the channel tab at that index and waits for its page. */
    private <T extends Fragment> T openChannel(DepositActivity deposit, int index, Class<T> type) {
        // The current page is kept so the wait requires a different fragment. A non-null view
        // means onCreateView has run and the page's binding can be used.
        Fragment before = page(deposit);
        deposit.channelTabs.getChildAt(index).performClick();
        AppFlow.idleUntil("the " + type.getSimpleName(), () -> page(deposit) != before && type.isInstance(page(deposit)) && page(deposit).getView() != null);
        return type.cast(page(deposit));
    }

    private static Fragment page(DepositActivity deposit) {
        return deposit.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps the view of that id in the row at that position. */
    private static void tapRow(RecyclerView list, int position, int id) {
        // The list may grow to at most 400 pixels high. A row beyond that is never created, and
        // findViewHolderForAdapterPosition would then return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> latestDialogTexts() {
        return AppFlow.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Picks the bank page's first merchant account once the method spinner has filled it. */
    private static void chooseAccount(android.widget.Spinner accounts) {
        // More than one entry is required because position 0 is not an account, so selection 1 is
        // the first real account.
        AppFlow.idleUntil("the merchant accounts", () -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 1);
        accounts.setSelection(1);
        // Idling lets the spinner's selection callback run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 2026-12-15 09:05 through the date and time dialogs the field opens. */
    private static void pickDateTime(View field) {
        field.performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = date.getDatePicker();
        // DatePicker months are zero-based, so 11 is December.
        picker.updateDate(2026, 11, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the date opens the time dialog, which is the latest dialog once the looper
        // has idled.
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the permissions, taps upload, picks Folder and hands back a picked image file. */
    private void attachReceipt(DepositActivity deposit, View upload) throws Exception {
        // With the camera permission already granted, upload shows the source chooser instead of
        // requesting the permission.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        upload.performClick();
        // Item 1 of the chooser is the folder option; item 0 is the camera, as the permission test
        // shows.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        File image = File.createTempFile("receipt", ".jpg");
        // The file holds five bytes, which the bank deposit test finds again as the receipt size
        // the stub recorded.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        Intent picker = shadowOf(deposit).getNextStartedActivityForResult().intent;
        // The picked file is delivered as the result of the picker intent the activity started.
        shadowOf(deposit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void methodTabBankAndQuickAmountFillTheForm() {
        DepositProviderFragment page = openChannel(openDeposit(), 0, DepositProviderFragment.class);

        tapRow(page.binding.topMenuLV, 1, R.id.filterTV);
        tapRow(page.binding.bankRecyclerView, 1, R.id.bankListLayout);
        tapRow(page.binding.amountRecyclerView, 1, R.id.amountListLayout);

        // Method tab 1, bank row 1 and quick amount row 1 are expected to give these stub values,
        // and the chosen quick amount also marks its row as selected.
        assertEquals("ewallet", page.selectedMethodCode);
        assertEquals("Select an e-wallet", page.binding.pmSelection.getText().toString());
        assertEquals("NAGAD", page.selectedBankCode);
        assertEquals(22, page.selectedBankId);
        assertEquals("300", page.binding.reloadAmountET.getText().toString());
        assertTrue(page.quickAmounts.get(1).selected);
    }

    @Test
    public void providerPagesOpenWithoutBanksMethodsOrAReadableCountry() {
        JsonArray channels = server.state.seed.getAsJsonObject("deposit_channels").getAsJsonArray("BGD");
        // Empties the bank list of the first channel's first payment method, so the provider page
        // must open with no banks.
        channels.get(0).getAsJsonObject().getAsJsonArray("payment_methods").get(0).getAsJsonObject().add("banks", new JsonArray());
        // T Pay has no payment methods.
        channels.get(3).getAsJsonObject().addProperty("maintenance", false);
        DepositActivity deposit = openDeposit();

        DepositProviderFragment first = openChannel(deposit, 0, DepositProviderFragment.class);
        assertEquals(0, first.binding.bankRecyclerView.getAdapter().getItemCount());
        // With no banks, the selected bank code stays empty.
        assertEquals("", first.selectedBankCode);

        // The stored country is blanked before the fourth page opens, so that page must still
        // build without a readable country.
        AppFlow.app().getSharedPreferences("USER_PREFERENCES", 0).edit().putString("COUNTRYOBJECT", "").commit();
        DepositProviderFragment phone = openChannel(deposit, 3, DepositProviderFragment.class);
        assertEquals(View.VISIBLE, phone.binding.phoneNumberLayout.getVisibility());
        // The phone number field shows, and since the channel has no payment methods, its method
        // list is empty.
        assertEquals(0, phone.binding.topMenuLV.getAdapter().getItemCount());
    }

    @Test
    public void promotionDetailsShowItsTerms() {
        DepositProviderFragment page = openChannel(openDeposit(), 0, DepositProviderFragment.class);
        // Selecting promotion 1 gives the details icon terms to show.
        page.binding.reloadPromotionSpinner.setSelection(1);

        page.binding.promoDetailsIcon.performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof app.account.login.PaymentDetailsDialog);
        assertTrue(latestDialogTexts().contains("First deposit 20%"));
    }

    @Test
    public void withoutABankCardTheProviderPageLeadsToPersonalInfo() {
        withCard = false;
        DepositProviderFragment page = openChannel(openDeposit(), 0, DepositProviderFragment.class);
        // Without a card, the deposit form is hidden and a prompt to add a card is shown.
        assertEquals(View.GONE, page.binding.providerLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.noBankCardLayout.getVisibility());

        page.binding.bankCardIV.performClick();

        Intent next = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(com.ixvevel.lg.PersonalInfo.PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        // PersonalInfoActivity is told through the from_activity extra that deposit opened it.
        assertEquals("deposit", next.getStringExtra("from_activity"));
    }

    @Test
    public void providerDepositCreatesItsTicketAndOpensThePaymentPage() {
        DepositProviderFragment page = openChannel(openDeposit(), 0, DepositProviderFragment.class);
        tapRow(page.binding.amountRecyclerView, 2, R.id.amountListLayout);
        page.binding.reloadPromotionSpinner.setSelection(1);
        // The payment URL is built from the stub server's base and the first reference number the
        // stub issues.
        String payment = server.baseUrl() + "pay?reference_no=DT100001";
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Robolectric resolves no activity for a VIEW intent unless one is registered. This fake
        // browser lets the app open the payment page.
        shadowOf(AppFlow.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(payment)), browser);

        page.binding.submitBtn.performClick();
        AppFlow.idleUntil("the deposit ticket", () -> !user.deposits.isEmpty());
        // The ticket and the payment page are awaited separately, since the page opens only after
        // the deposit reply arrives.
        AppFlow.idleUntil("the payment page", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);

        JsonObject ticket = user.deposits.get(0);
        assertEquals("City Bank", ticket.get("payment_method").getAsString());
        // The stub records the amount with two decimals, so quick amount row 2 must have filled
        // 5000.
        assertEquals("5000.00", ticket.get("amount").getAsString());
        assertEquals("FIRST20", ticket.get("promo_code").getAsString());
        assertEquals(payment, shadowOf(AppFlow.app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void savingTheQrImageStoresItAndSaysSo() {
        BankDepositFragment page = openChannel(openDeposit(), 1, BankDepositFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);
        assertEquals(View.VISIBLE, page.binding.qrLayout.getVisibility());

        page.binding.qrDownloadButton.performClick();

        AppFlow.idleUntil("the saved toast", () -> "Saved to the gallery.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankDepositCreatesAPendingTicketAndShowsTheSuccessDialog() throws Exception {
        DepositActivity deposit = openDeposit();
        BankDepositFragment page = openChannel(deposit, 1, BankDepositFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);
        pickDateTime(page.binding.dateTimeText);
        page.binding.amountInput.setText("1500");
        page.binding.referenceInput.setText("REF123");
        // The receipt is attached last, after every field is filled, just before submit.
        attachReceipt(deposit, page.binding.uploadButton);

        page.binding.submitButton.performClick();
        // The success dialog is a MessageDialog; the wait ends when it becomes the latest dialog.
        AppFlow.idleUntil("the deposit dialog", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);

        assertTrue(latestDialogTexts().contains("Deposit"));
        JsonObject ticket = user.deposits.get(0);
        assertEquals("Pending", ticket.get("status").getAsString());
        assertEquals("1500.00", ticket.get("amount").getAsString());
        assertEquals("2026-12-15 09:05", ticket.get("transfer_date").getAsString());
        assertEquals("REF123", ticket.get("remark").getAsString());
        // The account id is the one behind the first merchant account chosen on the spinner.
        assertEquals("301", ticket.get("account_id").getAsString());
        assertEquals(5, ticket.get("receipt_bytes").getAsInt());
    }

    @Test
    public void closingTheSuccessDialogHandsRESULT_OKBackToTheMainScreen() throws Exception {
        DepositActivity deposit = openDeposit();
        BankDepositFragment page = openChannel(deposit, 1, BankDepositFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);
        page.binding.amountInput.setText("800");
        attachReceipt(deposit, page.binding.uploadButton);
        page.binding.submitButton.performClick();
        AppFlow.idleUntil("the deposit dialog", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);

        // The dialog's OK button closes it; the idle runs whatever that posts before the activity
        // is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(deposit.isFinishing());
        // The deposit screen finishes with RESULT_OK, so the main screen that started it receives
        // a success result.
        assertEquals(Activity.RESULT_OK, shadowOf(deposit).getResultCode());
    }

    @Test
    public void bankDepositWithoutReceiptShowsValidReceipt() {
        BankDepositFragment page = openChannel(openDeposit(), 1, BankDepositFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);
        page.binding.amountInput.setText("1500");

        // Submitted without a receipt. The check is local, so a single idle shows the message and
        // no ticket reaches the stub.
        page.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(latestDialogTexts().contains("Please upload the receipt."));
        assertTrue(user.deposits.isEmpty());
    }

    @Test
    public void uploadAsksForTheCameraPermissionFirstThenOpensTheCamera() {
        DepositActivity deposit = openDeposit();
        BankDepositFragment page = openChannel(deposit, 1, BankDepositFragment.class);

        page.binding.uploadButton.performClick();

        // Without the permission, the first tap requests CAMERA and no chooser dialog appears.
        assertEquals(Manifest.permission.CAMERA, shadowOf(deposit).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog));

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "example.camera";
        camera.activityInfo.name = "example.camera.Capture";
        // A fake camera app is registered so the capture intent resolves once item 0 is picked.
        shadowOf(deposit.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        page.binding.uploadButton.performClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(deposit).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void amountOutsideTheBankRangeShowsTheServerMessage() throws Exception {
        DepositActivity deposit = openDeposit();
        BankDepositFragment page = openChannel(deposit, 1, BankDepositFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);
        // The amount is below the range the server allows for this account, so the stub rejects it
        // with a message.
        page.binding.amountInput.setText("100");
        attachReceipt(deposit, page.binding.uploadButton);

        page.binding.submitButton.performClick();
        // The message pieces are joined with spaces because the range can span more than one text
        // view.
        AppFlow.idleUntil("the error", () -> String.join(" ", latestDialogTexts()).contains("between 500 and 100000"));

        assertTrue(user.deposits.isEmpty());
    }

    @Test
    public void cryptoDepositCreatesItsTicketWithoutAReceipt() {
        CryptoPayFragment page = openChannel(openDeposit(), 2, CryptoPayFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);
        pickDateTime(page.binding.dateTimeTV);
        page.binding.amountInput.setText("2000");
        // The crypto page takes a paid amount and a reference but no receipt upload.
        page.binding.paidAmountInput.setText("16.9");
        page.binding.referenceInput.setText("TX99");

        page.binding.submitButton.performClick();
        AppFlow.idleUntil("the deposit ticket", () -> !user.deposits.isEmpty());

        JsonObject ticket = user.deposits.get(0);
        assertEquals("USDT TRC20", ticket.get("payment_method").getAsString());
        assertEquals("2000.00", ticket.get("amount").getAsString());
        assertEquals("401", ticket.get("account_id").getAsString());
    }

    @Test
    public void copyingTheAccountNumberPutsItOnTheClipboard() {
        CryptoPayFragment page = openChannel(openDeposit(), 2, CryptoPayFragment.class);
        chooseAccount(page.binding.bankAccountSpinner);

        page.binding.copyButton.performClick();

        ClipboardManager clipboard = (ClipboardManager) AppFlow.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the account number of the first crypto account the stub offers.
        assertEquals("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void maintenanceChannelShowsItsMessage() {
        DepositActivity deposit = openDeposit();
        // The fourth channel is in maintenance in the default seed, so its tab opens a
        // MaintenanceFragment carrying the server's message.
        deposit.channelTabs.getChildAt(3).performClick();
        AppFlow.idleUntil("the maintenance page", () -> page(deposit) instanceof app.core.maintenance.MaintenanceFragment && page(deposit).getView() != null);

        assertTrue(AppFlow.visibleTexts(page(deposit).getView()).contains("T Pay is under maintenance until 18:00."));
    }

    @Test
    public void historyListsTheTicketsTheServerHolds() {
        DepositActivity deposit = openDeposit();
        // These tickets are added to the stub after the screen has opened, so the history tab must
        // fetch them when it is tapped.
        for (String reference : new String[]{"DT100001", "DT100002"}) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("reference_no", reference);
            ticket.addProperty("date", "2026-12-01 10:00");
            ticket.addProperty("payment_method", "City Bank");
            ticket.addProperty("currency", "BDT");
            ticket.addProperty("amount", "500.00");
            ticket.addProperty("status", "Pending");
            user.deposits.add(ticket);
        }

        deposit.findViewById(R.id.historyTab).performClick();
        AppFlow.idleUntil("the history", () -> deposit.historyList.getVisibility() == View.VISIBLE);

        assertEquals(2, deposit.historyList.getAdapter().getCount());
        View row = deposit.historyList.getAdapter().getView(0, null, deposit.historyList);
        // Row 0 shows the ticket added last, and the currency and amount appear joined as one
        // text.
        assertEquals(List.of("2026-12-01 10:00", "DT100002", "City Bank", "BDT500.00", "Pending"), AppFlow.visibleTexts(row));

        // The back button finishes the deposit screen.
        deposit.findViewById(R.id.backBtn).performClick();
        assertTrue(deposit.isFinishing());
    }
}
