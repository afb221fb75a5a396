/*
 * Tests the app's start through the splash screen: reaching the main screen and keeping the chosen
 * country, moving past a failing master domain, offering the download of a newer version, not
 * asking again for a denied permission, and the maintenance dialog with its support link. Each
 * test launches SplashScreenActivity itself or through AppFlow.startToMain and waits on the main
 * looper for the dialog or screen it expects.
 */
package com.ixvevel.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;

import app.account.login.MessageDialog;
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
        // The chosen country is stored as a JSON string, and startToMain picks the first country
        // in the list, code BGD.
        JSONObject country = new JSONObject(AppSettings.getInstance().getCountryObject(main));
        assertEquals("BGD", country.getString("code"));
        assertEquals(server.baseUrl(), AppConfig.getInstance().apiDomain);
    }

    @Test
    public void failingMasterDomainMovesToTheNext() throws Exception {
        JSONObject config = AppConfig.getInstance().getConfig();
        // The master domain list now has an address the test expects to fail first and the test
        // server second, so the start only reaches the main screen if it moves on to the second
        // domain.
        config.put("masterDomains", new JSONArray().put("http://127.0.0.1:1/").put(server.baseUrl()));

        assertNotNull(AppFlow.startToMain());
    }

    @Test
    public void oldVersionDownloadsTheApk() {
        // The server reports version 9.9.9, which the test uses as newer than the app's, so the
        // splash screen shows an update dialog.
        server.state.currentVersion = "9.9.9";
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppFlow.idleUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);

        // Confirming the update enqueues the download, which appears after the looper runs.
        ShadowDialog.getLatestDialog().findViewById(com.live.raja.baji.R.id.okBtn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) AppFlow.app().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Exactly one download is queued, for the server's download/app.apk, and the network-type
        // bit mask must include Wi-Fi.
        assertEquals(1, shadow.getRequestCount());
        assertEquals(server.baseUrl() + "download/app.apk", shadowOf(shadow.getRequest(0)).getUri().toString());
        assertTrue((shadowOf(shadow.getRequest(0)).getAllowedNetworkTypes() & DownloadManager.Request.NETWORK_WIFI) != 0);
    }

    @Test
    public void deniedPhoneStatePermissionIsNotAskedForAgain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // The permission result is delivered by hand as a denial of the phone-state permission.
        splash.onRequestPermissionsResult(10004, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});

        // No permission request follows the denial.
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void maintenanceShowsTheMaintenanceDialogWhoseSupportLinkOpensTheChat() throws Exception {
        AppFlow.signIn(server, "tia", "secret1", 0);
        JSONObject stored = new JSONObject(AppSettings.getInstance().getUserObject(AppFlow.app()));
        // The stored user's tier is replaced with JSON null so the support link must cope with a
        // user that has no tier.
        AppSettings.getInstance().saveUserObject(stored.put("tier", JSONObject.NULL), AppFlow.app());
        server.state.maintenance = "Back at noon";
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppFlow.idleUntil("the maintenance dialog", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.visibleTexts(dialog.getWindow().getDecorView()).contains("Back at noon"));

        dialog.findViewById(com.live.raja.baji.R.id.supportBtn).performClick();
        String chat = shadowOf(AppFlow.app()).getNextStartedActivity().getStringExtra("url");
        // The chat URL carries its parameters percent-encoded inside the url extra, "=" as %3D and
        // "&" as %26, and a null tier gives vip_level Unknown.
        assertTrue(chat, chat.contains("username%3Dtia%26vip_level%3DUnknown"));
    }
}
