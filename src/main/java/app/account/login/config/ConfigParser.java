package app.account.login.config;

import android.content.Context;

import app.core.AppSettings;

import org.json.JSONObject;

/**
 * The chosen country's settings: its code, name, currency and phone prefix.
 */
public class ConfigParser {

    public String countryCode;
    public String countryName;
    public String currency;
    public String phonePrefix;

    /** withDefaults gives "" for a missing field instead of null. */
    public static ConfigParser parse(JSONObject country, boolean withDefaults) {
        String fallback = withDefaults ? "" : null;
        ConfigParser parser = new ConfigParser();
        parser.countryCode = country.optString("code", fallback);
        parser.countryName = country.optString("name", fallback);
        parser.currency = country.optString("currency", fallback);
        parser.phonePrefix = country.optString("phone_prefix", fallback);
        return parser;
    }

    /** The country chosen at the start (COUNTRYOBJECT), with defaults; empty when none is stored. */
    public static ConfigParser stored(Context context) {
        JSONObject country;
        try {
            country = new JSONObject(AppSettings.getInstance().getCountryObject(context));
        } catch (Exception e) {
            country = new JSONObject();
        }
        return parse(country, true);
    }
}
