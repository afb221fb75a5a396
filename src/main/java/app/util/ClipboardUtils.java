/*
 * Builds the OkHttp client for API calls. It adds a connectivity interceptor, then an interceptor
 * that sets the JSON Accept header and, when a token is stored, a Bearer Authorization header. It
 * also sets the app's hostname verifier and trust manager on a TLS context. clipText turns the
 * first item of a clip into plain text.
 */
package app.util;

import android.content.ClipData;
import android.content.Context;

import app.core.api.NetworkConnectivityInterceptor;
import app.core.api.PlatformHostnameVerifier;
import app.core.api.PlatformTrustManager;

import com.ixvevel.lg.AppDelegate;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The HTTP client of every API call (session token header, connectivity check, the app's trust
 * classes) and the text of a clip.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Each call builds a new client, so callers that need one shared client must keep the result.
     */
    public static OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectivityInterceptor(AppDelegate.appContext))
                .addInterceptor(chain -> {
                    // The token is read from shared preferences on each request, so a login or
                    // logout takes effect without rebuilding the client.
                    String token = AppDelegate.appContext.getSharedPreferences("AUTH_PREFERENCES", Context.MODE_PRIVATE)
                            .getString("token", "");
                    Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    // An empty token sends no Authorization header at all, rather than "Bearer "
                    // with nothing after it.
                    if (!token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .hostnameVerifier(PlatformHostnameVerifier.INSTANCE);
        // If the TLS setup throws, the stack trace is printed and the client is built with
        // OkHttp's default socket factory; the custom hostname verifier is still set.
        try {
            PlatformTrustManager trustManager = new PlatformTrustManager();
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(ssl.getSocketFactory(), trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    /** The first item of the clip as text, or "" for an empty clip. */
    public static String clipText(ClipData clip) {
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns URI or intent items into text, and a null result becomes "".
        CharSequence text = clip.getItemAt(0).coerceToText(AppDelegate.appContext);
        return text == null ? "" : text.toString();
    }
}
