package app.core.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Single endpoint. The secret is sent as a URL query parameter.
 */
public interface SecretService {

    @POST("/api/dn/lt")
    Call<ResponseBody> validateSecret(@Query("secret") String secret);
}
