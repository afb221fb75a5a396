package app.core.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Single endpoint. The secret is sent as a form field in the request body, not in the URL.
 */
public interface SecretService {

    @FormUrlEncoded
    @POST("/api/dn/lt")
    Call<ResponseBody> validateSecret(@Field("secret") String secret);
}
