/*
 * Drives the app's launch sequence: it inflates the splash layout, shows either a muted looping
 * video or a logo, and then works out which API server to use. fetchApiDomains asks a master
 * server for the list of API domains, stepping through the configured master domains on network
 * failure, and then hands off to checkAppVersion. checkAppVersion reads the app version,
 * countries, languages, images and feature flags from the chosen domain, and moves along the saved
 * domain list when a request fails. If the app is up to date, a timed progress bar starts, and its
 * checkpoints at 15, 30, 60 and 100 preload images, ask for a country when nobody is logged in,
 * send device info and finally open MainActivity. The index fields and the retry flag are shared
 * by the two request chains and decide which server is tried next.
 */
package com.ixvevel.lg;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;

import app.core.AppConfig;
import app.core.AppSettings;
import app.core.AppUtils;
import app.core.BaseActivity;
import app.core.PreloadThread;
import app.core.SocketManager;
import app.core.UpdateDownloader;
import app.account.login.MessageDialog;
import app.account.login.config.ConfigParser;
import app.account.login.config.CountryPickerDialog;
import app.core.databinding.ActivitySplashBinding;
import app.core.api.ApiClient;
import app.core.api.SecretService;
import app.crash.CrashReporter;
import app.util.ClipboardUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import com.live.raja.baji.R;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Listens for the country picker so the progress chain can resume at 30, and for message dialogs,
 * whose close callback does nothing here.
 */
public class SplashScreenActivity extends BaseActivity implements
        CountryPickerDialog.CountryPickListener, MessageDialog.MessageDialogListener {

    /**
     * Built by hand in onCreate and non-null from then on; the progress callbacks and the video
     * setup all write through it.
     */
    public ActivitySplashBinding binding;
    /**
     * Holds the uninstall warning so that its OK handler can dismiss it through the field.
     */
    public AlertDialog dialog = null;

    /**
     * Position in the saved API domain list that checkAppVersion is currently using. It is
     * advanced on each network failure and reset to 0 once every saved domain has failed.
     */
    public int domainIndex = 0;
    /**
     * Position in the configured masterDomains array. It only grows, moving to the next master
     * server after each network failure of the domain-list request.
     */
    public int masterDomainIndex = 0;
    /**
     * Holds the latest domain_list from the master server, which is also saved as a JSON string
     * under APIDOMAINLIST so checkAppVersion's failure path can read it back.
     */
    public JSONArray domainList;
    /**
     * Allows one fresh domain-list request after checkAppVersion has failed on every saved domain;
     * when the list runs out a second time, the network error dialog is shown instead. It is
     * cleared when the master-server error dialog is dismissed.
     */
    public boolean domainRetried = false;

    /**
     * Starting percentage passed to updateProgress once the version check reports that the app is
     * the latest.
     */
    public static final int initialProgress = 0;
    public Drawable progressDrawable;

    /**
     * The pending progress step and its handler (below) are replaced on every updateProgress call,
     * after the old step is removed, so that only one timed chain updates the bar.
     */
    public Runnable progressRunnable;

    public Handler progressHandler;

    public SplashScreenActivity() {
        new JSONObject();
    }

    /**
     * Builds a DownloadManager request for the update file and passes it, together with the
     * activity, to UpdateDownloader's download dialog instead of enqueuing it here. Any failure
     * while building the request is only logged, so no dialog appears.
     */
    public static void downloadApk(SplashScreenActivity activity, String url) {
        UpdateDownloader downloader = new UpdateDownloader(activity);
        UpdateDownloader.UpdateType type = UpdateDownloader.UpdateType.UPDATE;
        try {
            Log.d("DEBUG_Wrapper", "DOWNLOAD MANAGER - START");
            // The Request constructor throws IllegalArgumentException for URLs that are not http
            // or https, and the catch below turns that into a log line.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            url.substring(url.lastIndexOf('/') + 1, url.length());
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // The file is written under the fixed name upgrade.apk in this app's own external
            // Downloads directory.
            request.setDestinationInExternalFilesDir(downloader.context, Environment.DIRECTORY_DOWNLOADS, "upgrade.apk");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(downloader.context.getString(R.string.downloading_apk));
            // Marks the download as an Android package archive, and together with the
            // completed-download notification it lets the finished file be opened from the system.
            request.setMimeType("application/vnd.android.package-archive");
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            downloader.showDownloadDialog(activity, type, request);
        } catch (Exception e) {
            Log.d("DEBUG_Wrapper", "DOWNLOAD MANAGER - " + e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Background preloading starts before the layout exists and runs alongside the rest of
        // startup.
        new PreloadThread(SplashScreenActivity.this).start();


        // When OneSignal returns no device state, the fixed literal is stored in onesignalId
        // instead of a user id.
        OSDeviceState deviceState = OneSignal.getDeviceState();
        onesignalId = (deviceState!=null)?deviceState.getUserId():"one_signal_id";

        // Inflated with no parent because the root itself becomes the content view, and the
        // binding below casts that root to RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);

        // every view of the layout is required; report the first one missing
        ActivitySplashBinding inflatedBinding = null;
        // missingId is always set to the view about to be looked up, so when a lookup returns null
        // it already names the failing view for the exception below.
        int missingId = R.id.img_background;
        GifImageView imgBackground = view.findViewById(R.id.img_background);
        if (imgBackground != null) {
            missingId = R.id.img_logo;
            ImageView imgLogo = view.findViewById(R.id.img_logo);
            if (imgLogo != null) {
                missingId = R.id.loadingBar;
                ProgressBar loadingBar = view.findViewById(R.id.loadingBar);
                if (loadingBar != null) {
                    missingId = R.id.percentLayout;
                    LinearLayout percentLayout = view.findViewById(R.id.percentLayout);
                    if (percentLayout != null) {
                        missingId = R.id.percentTV1;
                        TextView percentTV1 = view.findViewById(R.id.percentTV1);
                        if (percentTV1 != null) {
                            missingId = R.id.percentTV2;
                            TextView percentTV2 = view.findViewById(R.id.percentTV2);
                            if (percentTV2 != null) {
                                missingId = R.id.video_background;
                                VideoView videoBackground = view.findViewById(R.id.video_background);
                                if (videoBackground != null) {
                                    inflatedBinding = new ActivitySplashBinding((RelativeLayout) view, imgBackground,
                                            imgLogo, loadingBar, percentLayout, percentTV1, percentTV2, videoBackground);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflatedBinding == null) {
            // Stopping here keeps the rest of onCreate from running against a partial binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflatedBinding;
        setContentView(view);

        // Device info goes out here, again at the 60 percent checkpoint, and once more if the
        // phone-state permission is granted later.
        sendDeviceInfo(this);

        progressDrawable = getDrawable(R.drawable.custom_progress_bar);

        binding.loadingBar.setProgressDrawable(progressDrawable);

        // A maximum of 100 matches the percentages that updateProgress writes into the bar.
        binding.loadingBar.setMax(100);

        String applicationId = getPackageName();

        // With splash_screen_video set, the GIF background and the logo are hidden, and the
        // bundled raw video plays in their place.
        if (AppConfig.getInstance().getConfig().optBoolean("splash_screen_video")) {
            binding.imgLogo.setVisibility(View.GONE);
            binding.imgBackground.setVisibility(View.GONE);
            binding.videoBackground.setVisibility(View.VISIBLE);

            // play the background video muted and looping
            binding.videoBackground.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVolume(0f, 0f);
                    mp.setLooping(true);
                }
            });

            // The android.resource URI addresses the raw video by its numeric resource id within
            // this package.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.metro);
            System.out.println(uri);
            binding.videoBackground.setVideoURI(uri);
            binding.videoBackground.start();
            binding.imgLogo.setVisibility(View.GONE);
        } else {
            binding.imgLogo.setVisibility(View.VISIBLE);
        }


        // This runs after the video branch, so show_logo alone decides the logo's final
        // visibility; a true value shows the logo even when the video is playing.
        if (AppConfig.getInstance().getConfig().optBoolean("show_logo"))
            binding.imgLogo.setVisibility(View.VISIBLE);
        else
            binding.imgLogo.setVisibility(View.GONE);

        // Only under this application id does startup check for a second, specific package. If
        // that package is installed, fetching domains waits until the user taps OK on the warning.
        if(applicationId.equals("com.live.gold.coin")){
            boolean installed;
            PackageManager pm = getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // is how installed is decided.
                pm.getPackageInfo("com.live.gold.egg", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if(installed)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.title_warning);
                builder.setMessage(R.string.uninstall_msg);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field is assigned before show(), so it already holds this dialog by
                        // the time the button can be tapped.
                        SplashScreenActivity.this.dialog.dismiss();
                        // ACTION_DELETE opens the system uninstall screen for the other package.
                        // fetchApiDomains runs right after launch without waiting for the outcome.
                        Intent intent = new Intent(Intent.ACTION_DELETE);
                        intent.setData(Uri.parse("package:com.live.gold.egg"));
                        startActivity(intent);
                        fetchApiDomains();
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
            else{
                fetchApiDomains();
            }
        }
        else{
            fetchApiDomains();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 10004 pairs with the READ_PHONE_STATE request issued again below.
            case 10004: {
                // ask again while the system still shows the prompt; a final denial ends it
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Device info is sent again now that the permission has been granted.
                    sendDeviceInfo(this);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{ Manifest.permission.READ_PHONE_STATE},
                            10004);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests the API domain list from the current master server and then starts checkAppVersion.
     * The master Retrofit and the service live in static fields of ApiClient, so their state is
     * shared with every later call, including the retries that the callbacks start here.
     */
    public void fetchApiDomains()
    {
        // Built lazily from the first master domain. Because onFailure replaces these fields,
        // later calls keep whichever master domain was set last rather than going back to index 0.
        if (ApiClient.masterRetrofit == null) {
            OkHttpClient client = ClipboardUtils.getHttpClient();
            ApiClient.masterDomains = AppConfig.getInstance().getConfig().optJSONArray("masterDomains");
            ApiClient.masterBaseUrl = ApiClient.masterDomains.optString(0);
            ApiClient.masterRetrofit = new Retrofit.Builder().baseUrl(ApiClient.masterBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }
        if (ApiClient.secretService == null) {
            ApiClient.secretService = ApiClient.masterRetrofit.create(SecretService.class);
        }

        ApiClient.secretService.validateSecret("YOUR_API_KEY").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                try {
                    final int status = response.code();
                    // Only 200 to 203 are read as success; every other code goes to the error
                    // branch.
                    if ((status == 200) || (status == 201) || (status == 202) || (status == 203)) {
                        final JSONObject rootObject = new JSONObject(response.body().string());

                        if (rootObject.has("results")) {
                            JSONObject resultsObject = rootObject.optJSONObject("results");
                            if(resultsObject != null) {
                                domainList = resultsObject.optJSONArray("domain_list");
                                // An empty list stops the sequence with a failure message. If the
                                // domain_list key is absent, the null array throws here and the
                                // catch below reports it.
                                if(domainList.length() > 0) {
                                    SharedPreferences.Editor editor = getSharedPreferences("USER_PREFERENCES", 0).edit();
                                    editor.putString("APIDOMAINLIST", domainList.toString());
                                    editor.apply();
                                    // Uses the entry at domainIndex, and checkAppVersion's failure
                                    // handler walks the rest from the saved copy.
                                    AppConfig.getInstance().apiDomain = domainList.optString(domainIndex);
                                    checkAppVersion();
                                }else{
                                    AppUtils.getInstance().showMessage(SplashScreenActivity.this, false, getResources().getString(R.string.failed_to_retrieve_data));
                                }
                            }
                        }
                    }
                    else {
                        // The error body is expected to be JSON; a body that does not parse throws
                        // into the catch, which shows the contact message with the status code.
                        String errorText = response.errorBody().string();
                        JSONObject resultObject = new JSONObject(errorText);
                        // On 401 or 403 the user is marked logged out, an enabled socket is
                        // disconnected, and the activity restarts itself.
                        if ((status == 401) || (status == 403)) {
                            AppSettings.getInstance().setLoggedIn(SplashScreenActivity.this, false);
                            String message = getResources().getString(R.string.logged_out_warning);
                            if(AppSettings.getInstance().isSocketEnabled(SplashScreenActivity.this)) {
                                SocketManager.getInstance().disconnect();
                            }
                            // The restart is scheduled before the message is shown, so the message
                            // stays up for about 3.3 seconds before this activity relaunches as a
                            // new task with the back stack cleared.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent refresh = new Intent(SplashScreenActivity.this, SplashScreenActivity.class);
                                    refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(refresh);
                                    finish();
                                }
                            }, 3300);
                            AppUtils.getInstance().showMessage(SplashScreenActivity.this, false, message);
                        } else if (status == 503) {
                            // A 503 shows the maintenance dialog only when the body carries a
                            // message; otherwise nothing is shown and startup goes no further.
                            if(resultObject.has("message")) {
                                String errorMessage = resultObject.optString("message");
                                new MessageDialog(SplashScreenActivity.this, true, getResources().getString(R.string.under_maintenance), errorMessage).show();
                            }
                        } else if (status == 500) {
                            if(resultObject.has("message")) {
                                String errorMessage = resultObject.optString("message");
                                String message = getResources().getString(R.string.get_api_domain_server_error) + status + " " + errorMessage;
                                AppUtils.getInstance().showMessage(SplashScreenActivity.this, false, message);
                            }
                        } else {
                            // string() has already consumed the error body, so a new ResponseBody
                            // is rebuilt from the saved text with the original content type before
                            // it goes to handleHttpError.
                            AppUtils.getInstance().handleHttpError(SplashScreenActivity.this, ResponseBody.create(response.errorBody().contentType(), errorText), status,getResources().getString(R.string.check_version_server_error));
                            if (resultObject.has("message")) {
                                String errorMessage = resultObject.optString("message");
                                CrashReporter.log(getResources().getString(R.string.get_api_domain_server_error) + status + " " + errorMessage);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any exception while handling the response ends startup here with the status
                    // code and exception text, and the exception goes to the crash reporter.
                    AppUtils.getInstance().showMessage(SplashScreenActivity.this, false,
                            getResources().getString(R.string.contact_cs) + "\n\n" + response.code() + "\n" + e);
                    CrashReporter.report(e);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network failures step through the master domains. With three of them, failures
                // at indices 0 and 1 each move on and retry, and a failure at index 2 fails the
                // check 2 < 2 and shows the error dialog.
                if(masterDomainIndex <  AppConfig.getInstance().getConfig().optJSONArray("masterDomains").length() - 1){
                    masterDomainIndex++;
                    // switch to the next master domain and retry
                    OkHttpClient client = ClipboardUtils.getHttpClient();
                    ApiClient.masterDomains = AppConfig.getInstance().getConfig().optJSONArray("masterDomains");
                    ApiClient.masterBaseUrl = ApiClient.masterDomains.optString(masterDomainIndex);
                    ApiClient.masterRetrofit = new Retrofit.Builder().baseUrl(ApiClient.masterBaseUrl)
                            .addConverterFactory(GsonConverterFactory.create()).client(client).build();
                    ApiClient.secretService = ApiClient.masterRetrofit.create(SecretService.class);
                    fetchApiDomains();
                }else {
                    // Dismissing this dialog starts another fetch, so each dismissal retries the
                    // request on the last master domain.
                    MessageDialog networkErrorDialog = new MessageDialog(SplashScreenActivity.this, getResources().getString(R.string.title_network_error), getResources().getString(R.string.check_internet_connection) + getResources().getString(R.string.get_api_domain_fail), false, SplashScreenActivity.this);
                    networkErrorDialog.show();
                    networkErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the flag gives checkAppVersion back its one refetch of the
                            // domain list.
                            domainRetried = false;
                            fetchApiDomains();
                        }
                    });
                    CrashReporter.log(getResources().getString(R.string.get_api_domain_fail) + throwable.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Asks the current API domain for version, country, language, image and flag data. On success
     * it saves these and either starts the update or starts the progress chain; on network failure
     * it retries the next saved domain, then refetches the domain list once, and then gives up
     * with a dialog.
     */
    public void checkAppVersion()
    {
        // access_landing true sends an empty string; false or absent sends "true".
        landing = AppConfig.getInstance().getConfig().optBoolean("access_landing") ? "" : "true";
        // The version reported to the server is this fixed string, not one read from the package.
        ApiClient.getInstance().getService().checkVersion(AppUtils.getInstance().getLocale(this),"1.2.35",landing)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        JSONObject rootObject;
                        try {
                            final int status = response.code();
                            if ((status == 200) || (status == 201) || (status == 202) || (status == 203)) {
                                rootObject = new JSONObject(response.body().string());
                                if (rootObject.has("results")) {
                                    JSONObject object = rootObject.optJSONObject("results");
                                    if (object != null) {
                                        // These fields are not declared in this class. images
                                        // feeds the preload at 15 percent, countries feeds the
                                        // picker at 30, and languages is saved below and passed on
                                        // to MainActivity.
                                        appVersionObject = object.optJSONObject("appVersion");
                                        countryList = object.optJSONArray("countries");
                                        languageList = object.optJSONArray("languages");
                                        AppSettings.getInstance().updateTransferFlag(object);
                                        AppSettings.getInstance().saveLucky6(object,SplashScreenActivity.this);
                                        AppSettings.getInstance().saveHomeBanners(object,SplashScreenActivity.this);
                                        imageList = object.optJSONArray("images");

                                        try {
                                            // The flag may come as a Boolean, as the string "1" or
                                            // as the integer 1. The string "true" counts as false,
                                            // and any other type skips the save, so the previously
                                            // stored value stays.
                                            if (object.has("show_redemption_gimmick")) {

                                                Object value = object.get("show_redemption_gimmick");
                                                if (value instanceof Boolean) {
                                                    boolean showRedeemedGimmick = object.getBoolean("show_redemption_gimmick");
                                                    AppSettings.getInstance().saveRedemptionGimmick(showRedeemedGimmick, SplashScreenActivity.this);
                                                } else if (value instanceof String) {
                                                    boolean showRedeemedGimmick = ((String) value).equals("1");
                                                    AppSettings.getInstance().saveRedemptionGimmick(showRedeemedGimmick, SplashScreenActivity.this);
                                                } else if (value instanceof Integer) {
                                                    boolean showRedeemedGimmick = object.getInt("show_redemption_gimmick") == 1;
                                                    AppSettings.getInstance().saveRedemptionGimmick(showRedeemedGimmick, SplashScreenActivity.this);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // Defaults to false, so a missing or unrecognised
                                        // socket_enabled value stores the socket as disabled.
                                        boolean socketEnabled = false;

                                        try {
                                            if (object.has("socket_enabled")) {
                                                Object socketEnabledObject = object.get("socket_enabled");
                                                if (socketEnabledObject instanceof Boolean) {
                                                    socketEnabled = object.getBoolean("socket_enabled");
                                                } else if (socketEnabledObject instanceof String) {
                                                    socketEnabled = ((String) socketEnabledObject).equals("1");
                                                } else if (socketEnabledObject instanceof Integer) {
                                                    socketEnabled = object.getInt("socket_enabled") == 1;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // When sockets are on, a logged-in user connects with the
                                        // username from the saved profile and a guest connects
                                        // with an empty name. A logged-in user with an empty saved
                                        // profile does not connect.
                                        if(socketEnabled) {
                                            AppSettings.getInstance().setSocketEnabled(SplashScreenActivity.this,true);
                                            if(AppSettings.getInstance().isLoggedIn(SplashScreenActivity.this)) {
                                                if(!AppSettings.getInstance().getUserObject(SplashScreenActivity.this).isEmpty()) {
                                                    JSONObject userProfileObject;
                                                    try {
                                                        userProfileObject = new JSONObject(AppSettings.getInstance().getUserObject(SplashScreenActivity.this));
                                                        String userName = userProfileObject.optString("username", "");
                                                        SocketManager.getInstance().connect(userName);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } else {
                                                SocketManager.getInstance().connect("");
                                            }

                                        }else{
                                            AppSettings.getInstance().setSocketEnabled(SplashScreenActivity.this,false);
                                        }

                                        // A null languages array throws here, and the catch shows
                                        // the contact message, so the progress chain never starts.
                                        SharedPreferences.Editor editor = getSharedPreferences("USER_PREFERENCES", 0).edit();
                                        editor.putString("LANGUAGELIST", languageList.toString());
                                        editor.apply();

                                        // Without an appVersion object, neither the update nor the
                                        // progress chain starts.
                                        if (appVersionObject != null) {
                                            String isLatest = appVersionObject.optBoolean("isLatest")?"true":"false";
                                            String appVersion = appVersionObject.optString("app_version");
                                            SharedPreferences.Editor versionEditor = getSharedPreferences("USER_PREFERENCES", 0).edit();
                                            versionEditor.putString("APP_VERSION", appVersion);
                                            versionEditor.apply();

                                            if (!isLatest.equals("true")) {
                                                // A download_url ending in .apk is downloaded
                                                // through DownloadManager; any other URL is opened
                                                // with openUrl.
                                                if (appVersionObject.optString("download_url").endsWith(".apk")) {
                                                    downloadApk(SplashScreenActivity.this, appVersionObject.optString("download_url", AppConfig.getInstance().getConfig().optString("webDomain")));
                                                } else {
                                                    openUrl(appVersionObject.optString("download_url"), false);
                                                }
                                            } else {
                                                // Only a latest-version response starts the chain,
                                                // running from 0 to 15.
                                                updateProgress(initialProgress, 15);
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                String errorText = response.errorBody().string();
                                JSONObject resultObject = new JSONObject(errorText);
                                // Same 401/403, 503 and 500 handling as the domain-list request,
                                // with the version-check error texts.
                                if ((status == 401) || (status == 403)) {
                                    AppSettings.getInstance().setLoggedIn(SplashScreenActivity.this, false);
                                    String message = getResources().getString(R.string.logged_out_warning);
                                    if(AppSettings.getInstance().isSocketEnabled(SplashScreenActivity.this)) {
                                        SocketManager.getInstance().disconnect();
                                    }
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent refresh = new Intent(SplashScreenActivity.this, SplashScreenActivity.class);
                                            refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(refresh);
                                            finish();
                                        }
                                    }, 3300);
                                    AppUtils.getInstance().showMessage(SplashScreenActivity.this, false, message);
                                } else if (status == 503) {
                                    if(resultObject.has("message")) {
                                        String errorMessage = resultObject.optString("message");
                                        new MessageDialog(SplashScreenActivity.this, true, getResources().getString(R.string.under_maintenance), errorMessage).show();
                                    }
                                } else if (status == 500) {
                                    if(resultObject.has("message")) {
                                        String errorMessage = resultObject.optString("message");
                                        String message = getResources().getString(R.string.check_version_server_error) + status + " " + errorMessage;
                                        AppUtils.getInstance().showMessage(SplashScreenActivity.this, false, message);
                                    }
                                } else {
                                    AppUtils.getInstance().handleHttpError(SplashScreenActivity.this, ResponseBody.create(response.errorBody().contentType(), errorText), status, getResources().getString(R.string.check_version_server_error));
                                    if (resultObject.has("message")) {
                                        String errorMessage = resultObject.optString("message");
                                        CrashReporter.log(getResources().getString(R.string.check_version_server_error) + status + " " + errorMessage);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            AppUtils.getInstance().showMessage(SplashScreenActivity.this, false,
                                    getResources().getString(R.string.contact_cs) + "\n\n" + response.code() + "\n" + e);
                            CrashReporter.report(e);
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        try {
                            // Example with a saved list of three domains: failures at indices 0
                            // and 1 move to 1 and 2. A failure at 2 makes domainIndex 3, which is
                            // not below 3, so it resets to 0 and refetches the list once.
                            domainIndex++;
                            String savedJsonArrayString = getSharedPreferences("USER_PREFERENCES", 0).getString("APIDOMAINLIST", "[]");

                            JSONArray jsonArray = new JSONArray(savedJsonArrayString);
                            if (domainIndex < jsonArray.length()){
                                AppConfig.getInstance().apiDomain = jsonArray.optString(domainIndex);
                                // Resets the shared service after apiDomain changes, and only then
                                // retries the version check on the new domain.
                                ApiClient.getInstance().resetService();
                                checkAppVersion();
                            }else {
                                domainIndex = 0;
                                // The flag is only cleared by dismissing the master-server error
                                // dialog, so a successful refetch followed by another full round
                                // of failures ends in the dialog below.
                                if (!domainRetried) {
                                    domainRetried = true;
                                    fetchApiDomains();
                                } else {
                                    MessageDialog networkErrorDialog = new MessageDialog(SplashScreenActivity.this, getResources().getString(R.string.title_network_error), getResources().getString(R.string.check_internet_connection) + getResources().getString(R.string.check_version_fail), false, SplashScreenActivity.this);
                                    networkErrorDialog.show();
                                    CrashReporter.log(getResources().getString(R.string.check_version_fail) + throwable.getLocalizedMessage());
                                }
                            }
                        }catch(Exception e){
                        }
                    }
                });
    }

    /**
     * Nothing happens when a message dialog closes, so startup does not resume from here.
     */
    @Override
    public void onDialogClosed() {
    }

    /**
     * Animates the bar one percent every 50 ms from progress up to max on the main thread,
     * recursing through posted runnables. When progress reaches max, the value of progress picks
     * the checkpoint action, and that action usually starts the next range.
     */
    public final void updateProgress(int progress, final int max) {
        if(progressHandler != null){
            // Removing the old pending step first prevents two chains from both advancing the bar.
            progressHandler.removeCallbacks(progressRunnable);
        }
        progressHandler = new Handler(Looper.getMainLooper());

        // Trace from 60 to 90: the bar steps 61, 62 and so on up to 87. At 87, nextProgress
        // becomes 99 and the posted step shows 100, and the call with 100 and 90 then lands on the
        // 100 checkpoint.
        if (progress < max) {
            // 87 jumps straight to 100
            int nextProgress = (progress == 87) ? 99 : progress;
            final int finalNextProgress = nextProgress + 1;
            progressRunnable = new Runnable() {
                @Override
                public void run() {
                    binding.loadingBar.setProgress(finalNextProgress);
                    binding.percentTV1.setText(finalNextProgress+ " %....");
                    updateProgress(finalNextProgress, max);
                }
            };
            progressHandler.postDelayed(progressRunnable, 50);
        } else {
            // A progress at or above max that matches none of 15, 30, 60 or 100 does nothing, and
            // the chain stops.
            if (progress == 15) {
                // preload every image the server listed into the caches
                for (int index = 0; index < imageList.length(); index++) {
                    JSONObject object = imageList.optJSONObject(index);
                    Iterator<String> keys = object.keys();
                    while( keys.hasNext() ) {
                        String key = keys.next();
                        String value = object.optString(key);
                        if(value.endsWith(".gif")) {
                            // GIF URLs go to Glide's GIF loader with the DATA disk cache strategy
                            // and are skipped for Picasso.
                            Glide.with(this).asGif().load(value).diskCacheStrategy(DiskCacheStrategy.DATA);
                            continue;
                        }
                        // fetch() loads the image with no target, so only Picasso's caches are
                        // filled.
                        Picasso.get().load(value).fetch();
                    }
                }
                updateProgress(15, 30);
            } else if (progress == 30) {
                // A logged-in user skips the country picker. Otherwise the chain pauses until
                // onCountryPicked resumes it at 30.
                if(AppSettings.getInstance().isLoggedIn(SplashScreenActivity.this)){
                    updateProgress(30,60);
                } else if (!isFinishing()) {
                    new CountryPickerDialog(SplashScreenActivity.this, SplashScreenActivity.this, countryList).show();
                }
            } else if(progress == 60){
                // Second device-info send, made partway through the bar before the last range.
                sendDeviceInfo(this);
                updateProgress(60,90);
            } else if (progress == 100) {
                binding.loadingBar.setProgress(progress);
                binding.percentTV1.setText(progress + "%");
                Intent intent = new Intent(this, MainActivity.class);
                // The new task with a cleared back stack, together with finish(), leaves
                // MainActivity as the only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // The language list from this launch is preferred, and the copy saved by an
                // earlier launch is the fallback, with an empty JSON array if none was saved.
                if (languageList != null && languageList.length() > 0) {
                    intent.putExtra("languageData", languageList.toString());
                } else
                    intent.putExtra("languageData", getSharedPreferences("USER_PREFERENCES", 0).getString("LANGUAGELIST", "[]"));

                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Saves the chosen country, parses it into homeData (a field not declared here) and resumes
     * the bar from 30 to 60.
     */
    @Override
    public void onCountryPicked(JSONObject updatedConfig) {
        AppSettings.getInstance().saveCountryObject(updatedConfig,this);
        homeData = ConfigParser.parse(updatedConfig,true);
        updateProgress(30,60);
    }

    /**
     * super is not called, so the back button is ignored for the whole splash sequence.
     */
    @Override
    public void onBackPressed() {
    }

}
