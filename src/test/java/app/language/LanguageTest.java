/*
 * Checks that picking a language in the main menu's language dialog sends the new locale to the
 * stub server, stores it in the app and closes the dialog.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import app.core.AppUtils;

import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.State;
import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends AppTest {

    @Test
    public void choosingALanguageUpdatesTheLocaleOnTheServerAndInTheApp() {
        MainActivity main = AppFlow.startToMain();
        State.User user = AppFlow.signIn(server, "polyglot", "secret1", 0);
        main.findViewById(R.id.menuLanguage).performClick();
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.languageLV);
        // The list fills asynchronously. It should hold two rows, and row 1, the Bangla entry, is
        // clicked below.
        AppFlow.idleUntil("the language list", () -> list.getChildCount() == 2);
        assertEquals("Bangla", ((LanguageItem) list.getAdapter().getItem(1)).title);

        list.getChildAt(1).performClick();
        // Waits both for the server-side change and for the main screen's loading dialog to close,
        // so the app-side locale is read only after the request has finished.
        AppFlow.idleUntil("the locale update", () -> "bn".equals(user.locale) && !main.loadingDialog.isShowing());

        assertFalse(dialog.isShowing());
        assertEquals("bn", user.locale);
        assertEquals("bn", AppUtils.getInstance().getLocale(main));
    }
}
