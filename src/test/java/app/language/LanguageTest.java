package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import app.core.AppUtils;
import app.core.api.ApiCallback;

import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;

import stub.State;
import stub.StubServer;
import support.AppFlow;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppFlow.freshStart();
    }

    @Test
    public void choosingALanguageUpdatesTheLocaleOnTheServerAndInTheApp() {
        MainActivity main = AppFlow.startToMain();
        State.User user = AppFlow.signIn(server, "polyglot", "secret1", 0);
        boolean[] updated = new boolean[1];
        // Stands in for MainActivity's UpdateLanguageCallback, which another branch joins.
        LanguageDialog dialog = new LanguageDialog(main, new ApiCallback<ResponseBody>(main) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                updated[0] = true;
            }
        });
        dialog.show();
        ListView list = dialog.findViewById(R.id.languageLV);
        AppFlow.idleUntil("the language list", () -> list.getChildCount() == 2);
        assertEquals("Bangla", ((LanguageItem) list.getAdapter().getItem(1)).title);

        list.getChildAt(1).performClick();
        AppFlow.idleUntil("the locale update", () -> updated[0]);

        assertFalse(dialog.isShowing());
        assertEquals("bn", user.locale);
        assertEquals("bn", AppUtils.getInstance().getLocale(main));
    }
}
