/*
 * Lazily builds one shared Retrofit instance and ApiService proxy from the configured API domain,
 * using the HTTP client from ClipboardUtils and Gson conversion. All state is static, so every
 * ApiClient sees the same service. getService reuses the service once it is built, and
 * resetService rebuilds both from a freshly read domain.
 */
package app.core.api;

import app.core.AppConfig;

import app.util.ClipboardUtils;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance = null;
    public static Retrofit retrofit;
    public static Retrofit otherRetrofit;
    public static Retrofit masterRetrofit;
    public static JSONArray masterDomains;
    public static String masterBaseUrl;

    public static SecretService secretService;
    public static ApiService service;
    public static JSONArray emptyArray = new JSONArray();
    public static String stringCache = "";
    public static String domain = "";

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

    public ApiService getService() {
        if (retrofit == null) {
            final OkHttpClient client = ClipboardUtils.getHttpClient();
            // Config is loaded before apiDomain is read so the base URL reflects it. Retrofit
            // rejects a domain that is not a valid http or https URL with
            // IllegalArgumentException.
            AppConfig.getInstance().getConfig();
            domain = AppConfig.getInstance().apiDomain;

            retrofit = new Retrofit.Builder()
                    .baseUrl(domain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }

        if (service == null) {
            service = retrofit.create(ApiService.class);
        }

        return service;
    }

    public void resetService() {
        final OkHttpClient client = ClipboardUtils.getHttpClient();
        AppConfig.getInstance().getConfig();
        domain = AppConfig.getInstance().apiDomain;

        retrofit = new Retrofit.Builder()
                .baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Replacing service here means the next getService call returns the proxy bound to the new
        // domain.
        service = retrofit.create(ApiService.class);
    }
}
