/*
 * Persists app settings in private SharedPreferences files and keeps one flag in memory. Each
 * writer stores its keys with apply(), and each getter reads them back with a fixed default, so a
 * value is only seen through the same file name and key pair. JSON objects are stored as their
 * string form and parsed by callers such as BaseActivity. saveLucky6 and saveHomeBanners check the
 * pieces of a server payload before storing them, using the static helpers that tolerate nulls.
 * walletTransferEnabled lives only on the shared instance and is set by updateTransferFlag.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvevel.lg.AppDelegate;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppSettings {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    public static AppSettings instance = null;

    /**
     * Never persisted: it is true again on each process start and changes only through
     * updateTransferFlag. BaseActivity.openWallet returns early while it is false.
     */
    public boolean walletTransferEnabled = true;

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public void savePhoneObject(JSONObject jObject, Context context) {
        // Mode 0 is Context.MODE_PRIVATE, as in every other file opened here.
        SharedPreferences pref = context.getSharedPreferences("PHONE_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("PHONEOBJECT", jObject.toString());
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        editor.apply();
    }

    public void saveDeviceToken(String token) {
        // Reads the file through AppDelegate.appContext rather than a passed Context.
        // BaseActivity.sendDeviceInfo reads this key back and falls back to "dummy_android" when
        // it was never saved.
        SharedPreferences pref = AppDelegate.appContext.getSharedPreferences("AUTH_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("device_token", token);
        editor.apply();
    }

    public void saveToken(String token) {
        SharedPreferences pref = AppDelegate.appContext.getSharedPreferences("AUTH_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public void saveCountryObject(JSONObject jObject, Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("COUNTRYOBJECT", jObject.toString());
        editor.apply();
    }

    public void saveUserProfile(JSONObject jObject, Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("USERPROFILEOBJECT", jObject.toString());
        editor.apply();
    }

    /**
     * getUserObject returns "" rather than "{}" when nothing was saved, so parsing it fails.
     * BaseActivity.loadUserObject turns that failure into null.
     */
    public void saveUserObject(JSONObject jObject, Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("USEROBJECT", jObject.toString());
        editor.apply();
    }

    /**
     * Boxed argument: passing null fails on unboxing inside putBoolean.
     */
    public void saveRedemptionGimmick(Boolean redemption, Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("SHOW_REDEMPTION_GIMMICK", redemption);
        editor.apply();
    }

    public void saveLanguageLocale(String locale, Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("LANGUAGELOCALE", locale);
        editor.apply();
    }

    /**
     * Both keys are rewritten on every call, so a payload without the lucky6 parts resets the
     * stored values to false and "".
     */
    public void saveLucky6(JSONObject payload, Context context) {
        JSONObject flags = payload.optJSONObject("flags");
        // Only a real JSON boolean counts: {"lucky6": true} gives true, but {"lucky6": "true"}
        // gives false, because opt returns a String there even though optBoolean alone would
        // coerce it.
        boolean enabled = flags != null && flags.opt("lucky6") instanceof Boolean && flags.optBoolean("lucky6", false);

        JSONObject media = payload.optJSONObject("media");
        JSONObject lucky6 = media == null ? null : media.optJSONObject("lucky6");
        String imageUrl = lucky6 == null ? "" : lucky6.optString("img", "").trim();
        // Any value that is not http(s) is stored as "", so readers only need to test for empty.
        if (!isHttpUrl(imageUrl)) {
            imageUrl = "";
        }

        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("LUCKY6_ENABLED", enabled);
        editor.putString("LUCKY6_IMAGE", imageUrl);
        editor.apply();
    }

    /**
     * Example: "home_banners": [] or a string value leaves provided false and stores "[]". A
     * non-empty array stores true and the array's JSON text. Both keys are always overwritten,
     * which clears banners saved by an earlier call.
     */
    public void saveHomeBanners(JSONObject payload, Context context) {
        JSONObject media = payload.optJSONObject("media");
        boolean provided = false;
        String banners = "[]";

        if (media != null && media.has("home_banners") && media.opt("home_banners") instanceof JSONArray) {
            JSONArray rows = media.optJSONArray("home_banners");
            if (rows != null && rows.length() > 0) {
                provided = true;
                banners = rows.toString();
            }
        }

        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("HOME_BANNERS_PROVIDED", provided);
        editor.putString("HOME_BANNERS", banners);
        editor.apply();
    }

    public static String firstValidUrl(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                continue;
            }
            if (isHttpUrl(value)) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Returns "" when the object is null or the nested value is missing or not an object.
     * Otherwise it returns the trimmed value at key, with "" when the key is missing. optString
     * turns non-string values into text, so {"media":{"x":5}} with key "x" gives "5".
     */
    public static String optNestedString(JSONObject object, String nestedObject, String key) {
        if (object == null) {
            return "";
        }
        JSONObject nested = object.optJSONObject(nestedObject);
        if (nested == null) {
            return "";
        }
        return nested.optString(key, "").trim();
    }

    public static boolean isHttpUrl(String value) {
        if (value == null) {
            return false;
        }
        String lower = value.trim().toLowerCase(Locale.US);
        return lower.startsWith("https://") || lower.startsWith("http://");
    }

    /**
     * Stays true when the payload is null, the key is missing, or the key holds JSON null. A
     * Boolean is used as is. A Number counts as true only when its intValue is 1, so 0 and 2 give
     * false.
     */
    public void updateTransferFlag(JSONObject payload) {
        boolean enabled = true;
        if (payload != null && payload.has("wallet_transfer_enabled") && !payload.isNull("wallet_transfer_enabled")) {
            Object value = payload.opt("wallet_transfer_enabled");
            if (value instanceof Boolean) {
                enabled = (Boolean) value;
            } else if (value instanceof Number) {
                // intValue truncates, so 1.9 becomes 1 and gives true, while 0.9 becomes 0 and
                // gives false.
                enabled = ((Number) value).intValue() == 1;
            } else {
                // Strings "", "null", "1" and "TRUE" (in any case) give true. Any other text, such
                // as "0", "false" or "yes", gives false.
                String normalized = String.valueOf(value).trim();
                enabled = normalized.isEmpty()
                        || normalized.equalsIgnoreCase("null")
                        || normalized.equals("1")
                        || normalized.equalsIgnoreCase("true");
            }
        }
        walletTransferEnabled = enabled;
    }

    /**
     * Read back by isLoggedIn, which defaults to false. BaseActivity.applyLocale saves the
     * language only while this is false.
     */
    public void setLoggedIn(Context context, Boolean loggedIn) {
        SharedPreferences pref = context.getSharedPreferences("AUTH_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isLoggedIn", loggedIn);
        editor.apply();
    }

    public void setSocketEnabled(Context context, Boolean socketEnabled) {
        SharedPreferences pref = context.getSharedPreferences("SOCKET_PREFERENCES", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isSocketEnabled", socketEnabled);
        editor.apply();
    }

    /**
     * "" when no default locale was ever stored.
     */
    public String getDefaultLocale(Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        return pref.getString("DEFAULTLOCALE", "");
    }

    /**
     * Defaults to 100 when no volume was stored.
     */
    public int getMusicVolume(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MUSIC_PREFERENCES", 0);
        return pref.getInt("BACKGROUND_MUSIC_VOLUME", 100);
    }

    public String getPhoneObject(Context context) {
        SharedPreferences pref = context.getSharedPreferences("PHONE_PREFERENCES", 0);
        return pref.getString("PHONEOBJECT", "{}");
    }

    public String getCountryObject(Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        return pref.getString("COUNTRYOBJECT", "{}");
    }

    /**
     * Returns "" rather than null when nothing is stored, so callers get a non-null string that
     * still does not parse as JSON.
     */
    public String getUserProfileObject(Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        String userObject = pref.getString("USERPROFILEOBJECT", null);
        return (userObject == null) ? "" : userObject;
    }

    public String getUserObject(Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        String userObject = pref.getString("USEROBJECT", null);
        return (userObject == null) ? "" : userObject;
    }

    public boolean isUsernameRemembered(Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREFERENCES", 0);
        return pref.getBoolean("USERNAME_CHECKBOX", false);
    }

    public boolean isAllMuted(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MUTE_PREFERENCES", 0);
        return pref.getBoolean("ALL_MUTE", false);
    }

    /**
     * Returns the primitive read boxed as a Boolean, which is never null here.
     */
    public Boolean isLoggedIn(Context context) {
        SharedPreferences pref = context.getSharedPreferences("AUTH_PREFERENCES", 0);
        return pref.getBoolean("isLoggedIn", false);
    }

    /**
     * Defaults to false, so socket use stays off until setSocketEnabled stores true.
     */
    public Boolean isSocketEnabled(Context context) {
        SharedPreferences pref = context.getSharedPreferences("SOCKET_PREFERENCES", 0);
        return pref.getBoolean("isSocketEnabled", false);
    }
}
