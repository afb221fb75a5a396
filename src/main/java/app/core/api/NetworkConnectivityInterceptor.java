/*
 * OkHttp interceptor that refuses each request while the device reports no connected active
 * network. It throws NoConnectionException, an IOException, so Retrofit delivers the error to
 * onFailure instead of sending the request.
 */
package app.core.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class NetworkConnectivityInterceptor implements Interceptor {

    public Context context;

    public NetworkConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null NetworkInfo means there is no active network at all.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (!isConnected) {
            throw new NoConnectionException();
        }

        Request request = chain.request();

        // The request is rebuilt unchanged and passed down the chain.
        return chain.proceed(request.newBuilder().build());
    }
}
