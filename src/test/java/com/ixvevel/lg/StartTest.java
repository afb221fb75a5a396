package com.ixvevel.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;

import app.account.login.AlertDialog2;
import app.core.AppConfig;
import app.core.AppSettings;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import support.AppFlow;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void startReachesMainScreenAndKeepsTheChosenCountry() throws Exception {
        MainActivity main = AppFlow.startToMain();

        assertNotNull(main);
        JSONObject country = new JSONObject(AppSettings.getInstance().getCountryObject(main));
        assertEquals("BGD", country.getString("code"));
        assertEquals(server.baseUrl(), AppConfig.getInstance().apiDomain);
    }

    @Test
    public void failingMasterDomainMovesToTheNext() throws Exception {
        JSONObject config = AppConfig.getInstance().getConfig();
        config.put("masterDomains", new JSONArray().put("http://127.0.0.1:1/").put(server.baseUrl()));

        assertNotNull(AppFlow.startToMain());
    }

    @Test
    public void oldVersionDownloadsTheApk() {
        server.state.currentVersion = "9.9.9";
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppFlow.idleUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog2);

        ShadowDialog.getLatestDialog().findViewById(com.live.raja.baji.R.id.okBtn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) AppFlow.app().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        assertEquals(1, shadow.getRequestCount());
        assertEquals(server.baseUrl() + "download/app.apk", shadowOf(shadow.getRequest(0)).getUri().toString());
    }

    @Test
    public void maintenanceShowsTheMaintenanceDialog() {
        server.state.maintenance = "Back at noon";
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppFlow.idleUntil("the maintenance dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog2);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.visibleTexts(dialog.getWindow().getDecorView()).contains("Back at noon"));
    }
}
