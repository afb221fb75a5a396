/*
 * Tests the inbox screen from a signed-in user's view: setUp signs in a user with a balance of 50,
 * opens the inbox from the main screen's menu and waits until the third row is bound, so every
 * test starts with the three messages on screen. Each test clicks rows and buttons, then checks
 * both the server's record of the user's inbox and the titles or icons the list shows. The row,
 * titles and iconOf helpers read the RecyclerView's bound holders, so they only see rows that are
 * laid out.
 */
package c.f.a.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.Message.MessageActivity;
import com.live.raja.baji.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class InboxTest extends AppTest {

    /**
     * The server-side record of the signed-in user; tests read its inbox list to see what the
     * app's clicks changed on the server.
     */
    private State.User user;
    private MessageActivity inbox;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        MainActivity main = AppFlow.startToMain();
        user = AppFlow.signIn(server, "reader", "secret1", 50);
        main.findViewById(R.id.menuInbox).performClick();
        inbox = AppFlow.follow(MessageActivity.class);
        list = inbox.findViewById(R.id.inboxRecyclerView);
        // Waiting for row 2 means all three messages have arrived and been bound before any test
        // clicks a row.
        row(2);
    }

    /**
     * findViewHolderForAdapterPosition gives null until that position is bound, so the main looper
     * runs until it is not; past the AppFlow deadline the wait fails with "inbox row N" in its
     * message.
     */
    private MessageAdapter.MessageViewHolder row(int position) {
        AppFlow.idleUntil("inbox row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return (MessageAdapter.MessageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Only attached children are read, in layout order, so the result is what is on screen rather
     * than the adapter's full data.
     */
    private List<String> titles() {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((MessageAdapter.MessageViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.msgTitle.getText().toString());
        }
        return titles;
    }

    /**
     * Robolectric's drawable shadow records the resource id the drawable was built from, which
     * lets a test compare icons with R.drawable ids.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void inboxListsTheUsersMessages() {
        assertEquals(Arrays.asList("Welcome", "Deposit bonus", "Maintenance notice"), titles());
        // The first message starts unread.
        assertEquals(R.drawable.icn_unread_2, iconOf(row(0).binding.msgStatusIV));
    }

    @Test
    public void expandingAMessageMarksItReadAndTheResultReachesTheMainScreen() {
        // Row 1 is "Deposit bonus"; expanding it is what sends the read mark.
        row(1).binding.dropdownLayout.performClick();
        // The result code turns OK once the read mark is done, so waiting on it avoids reading the
        // server state too early.
        AppFlow.idleUntil("the read mark", () -> inbox.resultCode == Activity.RESULT_OK);

        // Only the expanded message's status changes on the server.
        assertEquals("read", user.inbox.get(1).get("status").getAsString());
        assertEquals("unread", user.inbox.get(0).get("status").getAsString());
        // A redraw keeps the read icon.
        list.getAdapter().notifyDataSetChanged();
        // isLayoutRequested turns false once the layout pass after notifyDataSetChanged has
        // rebound the rows.
        AppFlow.idleUntil("the redraw", () -> !list.isLayoutRequested());
        assertEquals(R.drawable.icn_open, iconOf(row(1).binding.msgStatusIV));

        inbox.findViewById(R.id.backBtn).performClick();
        assertTrue(inbox.isFinishing());
        // The main screen receives RESULT_OK, which tells it a message was read.
        assertEquals(Activity.RESULT_OK, shadowOf(inbox).getResultCode());
    }

    @Test
    public void selectingTwoAndDeletingRemovesThem() {
        // A long click starts selection mode; the two check clicks then select "Welcome" and
        // "Maintenance notice", so only "Deposit bonus" should remain.
        row(0).binding.itemLayout.performLongClick();
        row(0).binding.checkLayout.performClick();
        row(2).binding.checkLayout.performClick();
        inbox.findViewById(R.id.deleteBtn).performClick();

        // The server is checked first, then the list, since the list may redraw after the server
        // answers.
        AppFlow.idleUntil("the deletion", () -> user.inbox.size() == 1);
        AppFlow.idleUntil("the list", () -> titles().equals(Arrays.asList("Deposit bonus")));
    }

    @Test
    public void unTickingOneAfterSelectAllKeepsIt() {
        row(0).binding.itemLayout.performLongClick();
        // Row 0 is ticked by hand before select-all, and untick-after-select-all must still leave
        // it out of the deletion.
        row(0).binding.checkLayout.performClick();
        inbox.findViewById(R.id.selectAllBtn).performClick();
        AppFlow.idleUntil("every tick", () -> row(0).binding.tickIV.isShown());
        // Unticking row 0 leaves rows 1 and 2 selected, so deleting keeps only "Welcome".
        row(0).binding.checkLayout.performClick();
        inbox.findViewById(R.id.deleteBtn).performClick();

        AppFlow.idleUntil("the list", () -> titles().equals(Arrays.asList("Welcome")));
        assertEquals(1, user.inbox.size());
    }

    @Test
    public void cancelLeavesSelectionModeAndDropsTheSelection() {
        row(0).binding.itemLayout.performLongClick();
        inbox.findViewById(R.id.selectAllBtn).performClick();
        inbox.findViewById(R.id.cancelBtn).performClick();
        // The check boxes hide once selection mode has ended and the rows are redrawn.
        AppFlow.idleUntil("the redraw", () -> !row(0).binding.checkLayout.isShown());

        row(1).binding.itemLayout.performLongClick();
        // Only "Deposit bonus" is selected now; had the select-all selection survived the cancel,
        // all three messages would go.
        row(1).binding.checkLayout.performClick();
        inbox.findViewById(R.id.deleteBtn).performClick();

        AppFlow.idleUntil("the list", () -> titles().equals(Arrays.asList("Welcome", "Maintenance notice")));
    }
}
