package app.core;

import com.ixvevel.lg.AppDelegate;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The app's configuration from assets/config.json (domains, flags), read once. apiDomain is the
 * API domain chosen at start from the master domain's list; until then the config's own.
 */
public class AppConfig {

    public static AppConfig instance;
    public String apiDomain;
    public JSONObject config;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public JSONObject getConfig() {
        if (config == null) {
            try (InputStream in = AppDelegate.appContext.getAssets().open("config.json")) {
                config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("assets/config.json", e);
            }
            apiDomain = config.optString("apiDomain");
        }
        return config;
    }
}
