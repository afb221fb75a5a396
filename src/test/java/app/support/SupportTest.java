/*
 * Exercises the customer service screen: its FAQ web view and its grid of contacts, where each
 * contact either opens a link or dials a number. This class does not extend AppTest. setUp creates
 * its own stub server through AppFlow.freshStart, and settle calls AppFlow.settle after each test.
 * Every test reaches the screen from the main menu through openCustomerService.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSettings;

import com.ixvevel.lg.CustomerService.CustomerServiceActivity;
import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stub.StubServer;
import support.AppFlow;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    private StubServer server;

    @After
    public void settle() {
        AppFlow.settle();
    }

    @Before
    public void setUp() throws Exception {
        server = AppFlow.freshStart();
    }

    /** Opens customer service from the main screen's menu. */
    private CustomerServiceActivity openCustomerService() throws Exception {
        MainActivity main = AppFlow.startToMain();
        main.findViewById(R.id.menuCustomerService).performClick();
        return AppFlow.follow(CustomerServiceActivity.class);
    }

    private static RecyclerView.ViewHolder contact(CustomerServiceActivity activity, int row) {
        RecyclerView grid = activity.findViewById(R.id.csRecyclerView);
        // Rows are bound only after the adapter's data arrives. findViewHolderForAdapterPosition
        // returns null until that position has a laid-out holder, so the wait covers both.
        AppFlow.idleUntil("the contacts", () -> grid.findViewHolderForAdapterPosition(row) != null);
        return grid.findViewHolderForAdapterPosition(row);
    }

    @Test
    public void faqShowsTheServersTextForTheCountry() throws Exception {
        CustomerServiceActivity activity = openCustomerService();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.faqWV));

        AppFlow.idleUntil("the FAQ", () -> web.getLastLoadDataWithBaseURL() != null);
        // The expected text is read from the server seed under faqs, BGD, GNL, so the assertion
        // follows whatever the seed holds for that country.
        String expected = server.state.seed.getAsJsonObject("faqs").getAsJsonObject("BGD").get("GNL").getAsString();
        assertEquals(expected, web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void liveChatGridShowsContactsAndAContactOpensItsLink() throws Exception {
        CustomerServiceActivity activity = openCustomerService();
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example.com/chat/bgd"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "example.browser";
        browser.activityInfo.name = "example.browser.Main";
        // Registers a handling activity for this exact ACTION_VIEW intent in Robolectric's package
        // manager, so the contact's link has something to resolve to.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browse, browser);

        // Waiting for row 2 makes sure all three contacts are bound before their texts are
        // collected.
        contact(activity, 2);
        assertTrue(AppFlow.visibleTexts(activity.findViewById(R.id.csRecyclerView)).containsAll(
                java.util.Arrays.asList("Live Chat", "Hotline", "8801700000001", "Telegram", "8801700000002")));
        // Row 0 carries a link, so pressing its button should start an ACTION_VIEW intent whose
        // data is the registered URL.
        contact(activity, 0).itemView.findViewById(R.id.contactNowBtn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(browse.getData(), started.getData());
    }

    @Test
    public void aContactWithoutLinkDialsItsNumber() throws Exception {
        CustomerServiceActivity activity = openCustomerService();

        // Row 1 has no link, so its button starts ACTION_DIAL with a tel: URI built from its
        // number, 8801700000001.
        contact(activity, 1).itemView.findViewById(R.id.contactNowBtn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:8801700000001", started.getDataString());
    }
}
