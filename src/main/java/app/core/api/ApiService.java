/*
 * Declares the HTTP endpoints as a Retrofit interface, and ApiClient builds the proxy against its
 * base URL. Every method returns Call<ResponseBody>, so nothing is parsed here and callers such as
 * ApiCallback subclasses read the raw body. Parameters travel in four ways: @Query values are
 * appended to the URL, @Body objects are serialised to JSON by the Gson converter set in
 * ApiClient, @Field values form a URL-encoded form body, and createDepositTicket sends a multipart
 * body. Each path begins with a slash, so Retrofit resolves it from the host and drops any path in
 * the base URL.
 */
package app.core.api;

import com.ixvevel.lg.API.Device.RegisterDevice;
import com.ixvevel.lg.API.Device.RemoveDevice;
import com.ixvevel.lg.API.Login.ForgotPassword;
import com.ixvevel.lg.API.Login.LoginUserName;
import com.ixvevel.lg.API.OTP.RequestOTPPublic;
import com.ixvevel.lg.API.OTP.RequestOTPUser;
import com.ixvevel.lg.API.OTP.VerifyOTP;
import com.ixvevel.lg.API.Register.RegisterModel;
import com.ixvevel.lg.Message.SubmitInboxDeleteBody;
import com.ixvevel.lg.Model.PlatformWalletTransfer;
import com.ixvevel.lg.Withdraw.WithdrawSubmitData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    // Auth
    @GET("/api/ct/gtLg") Call<ResponseBody> getLoginPage(@Query("locale") String locale, @Query("country_code") String country);
    /**
     * The RegisterModel is sent as the JSON request body, with Gson mapping its fields to the JSON
     * keys.
     */
    @POST("/api/rr") Call<ResponseBody> register(@Body RegisterModel register);
    @POST("/api/de/rr") Call<ResponseBody> registerDevice(@Body RegisterDevice registerDevice);
    @POST("/api/de/rm") Call<ResponseBody> removeDevice(@Body RemoveDevice removeDevice);
    @POST("/api/lin") Call<ResponseBody> loginWithUserName(@Body LoginUserName user);

    // OTP
    @POST("/api/otp/public/request") Call<ResponseBody> requestPublicOtp(@Body RequestOTPPublic otpPublic);
    @POST("/api/otp/public/verify") Call<ResponseBody> verifyPublicOtp(@Body VerifyOTP otpPublic);
    @POST("/api/otp/user/request") Call<ResponseBody> requestUserOtp(@Body RequestOTPUser otpPublic);
    @POST("/api/otp/user/verify") Call<ResponseBody> verifyUserOtp(@Body VerifyOTP otpPublic);

    @POST("/api/pd/ft") Call<ResponseBody> forgotPassword(@Body ForgotPassword forgot);
    /**
     * With no parameters, Retrofit sends this POST with an empty request body.
     */
    @POST("/api/lut")
    Call<ResponseBody> logout();

    // Version
    @GET("/api/version?p=android") Call<ResponseBody> checkVersion(@Query("locale") String locale, @Query("version") String version, @Query("landing") String landing);

    // Platform
    @GET("/api/mr/funds") Call<ResponseBody> getFunds();
    /**
     * A Boolean query is written as true or false. For example, transferToWallet(true) posts to
     * /api/mr/wt/tA2w?isAuto=true, and a null value leaves the parameter out.
     */
    @POST("/api/mr/wt/tA2w") Call<ResponseBody> transferToWallet(@Query("isAuto") Boolean isAuto);
    @GET("/api/mr/wt/idx") Call<ResponseBody> getWalletIndex(@Query("isAuto") Boolean isAuto);
    @POST("/api/mr/wt/tr") Call<ResponseBody> transferWallet(@Body PlatformWalletTransfer transfer);
    @GET("/api/mr/wt/lpw") Call<ResponseBody> getWalletLastPayment();
    @GET("/api/mr/ltWtBe") Call<ResponseBody> getLastWithdrawBalance();
    /**
     * Retrofit URL-encodes query values, so codes with spaces or symbols need no escaping by the
     * caller.
     */
    @GET("/api/mr/pt/ld") Call<ResponseBody> getProductDetails(@Query("ge_te_id") String geTeId, @Query("product_code") String productCode);

    // Deposit
    @GET("/api/mr/fe/bkLt") Call<ResponseBody> getBankList();
    /**
     * Bank details go in the query string of a POST, not in a body; a null bankId omits bk_id.
     */
    @POST("/api/mr/fe/adUrBkCd") Call<ResponseBody> updateUserBank(@Query("bk_id") Integer bankId, @Query("bk_at_ne") String bankName, @Query("bk_at_nr") String bankNumber);
    @GET("/api/mr/fe/urBkCd") Call<ResponseBody> getUserBankCode();
    @GET("/api/mr/dt/index") Call<ResponseBody> getDepositTickets();
    @GET("/api/ct/pn") Call<ResponseBody> getPaymentChannels(@Query("locale") String locale, @Query("country_code") String country);

    // Me Record
    @GET("/api/mr/{type}") Call<ResponseBody> getByType(@Path("type") String type, @Query("filter_duration") String filterDuration, @Query("filter_status") String filterStatus);

    @Multipart
    @POST("/api/mr/dt/create") Call<ResponseBody> createDepositTicket(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    // Inbox
    @GET("/api/mr/ix") Call<ResponseBody> getInbox();
    /**
     * The delete selection travels as a JSON body built from SubmitInboxDeleteBody.
     */
    @POST("/api/mr/deIxMe") Call<ResponseBody> deleteInboxMessages(@Body SubmitInboxDeleteBody data);
    /**
     * Marks one message read per call, with the id passed as a string query value.
     */
    @POST("/api/mr/ueIxRdSs") Call<ResponseBody> markInboxRead(@Query("inbox_message_id") String inboxId);
    @GET("/api/mr/mrLg") Call<ResponseBody> getMessageLog();

    // Referral
    @POST("/api/mr/re/ct") Call<ResponseBody> createReferralWithdrawal(@Query("amount") String amount);
    @GET("/api/mr/re/pe") Call<ResponseBody> getReferralPending();
    @GET("/api/mr/re/pt") Call<ResponseBody> getReferralPoints(@Query("filter_duration") String filterDuration);
    /**
     * Both filters may be null, and a null value is simply left out of the URL.
     */
    @GET("/api/mr/re/tn") Call<ResponseBody> getReferralTransactions(@Query("filter_duration") String filterDuration, @Query("type") String type);
    @GET("/api/mr/re/reTe") Call<ResponseBody> getReferralTerms();

    // At Content
    @GET("/api/ct/at") Call<ResponseBody> getAtContent(@Query("locale") String locale, @Query("country_code") String country);
    @GET("/api/mr/at/dl") Call<ResponseBody> getAtDetails(@Query("filter_duration") String filterDuration);

    // Ae
    @FormUrlEncoded
    @POST("/api/ae/vy") Call<ResponseBody> verifyReferralCode(@Field("referral_code") String referralCode);

    @GET("/api/ct/aeGe") Call<ResponseBody> getAeContent(@Query("locale") String locale);
    @GET("/api/mr/ae/aeDe") Call<ResponseBody> getAeDetails();
    @GET("/api/mr/ae/aeTr") Call<ResponseBody> getAeTransfers(@Query("filter_duration") String filterDuration);
    @GET("/api/mr/ae/aeCnTn") Call<ResponseBody> getAeTransactions(@Query("filter_duration") String filterDuration, @Query("type") String type);
    @GET("/api/mr/ae/myAe") Call<ResponseBody> getMyAeList();
    @GET("/api/mr/ae/aePt") Call<ResponseBody> getAePoints(@Query("filter_duration") String filterDuration);
    @GET("/api/mr/ae/cnTe") Call<ResponseBody> getAeTerms();
    /**
     * Like createReferralWithdrawal, the amount rides in the query string of the POST.
     */
    @POST("/api/mr/ae/ct") Call<ResponseBody> submitAeAmount(@Query("amount") String amount);

    @GET("/api/mr/ww/wwPeDa") Call<ResponseBody> getWithdrawPendingData();
    /**
     * Withdrawal data is the JSON body, unlike the query-string amounts used for the referral and
     * Ae submissions.
     */
    @POST("/api/mr/ww/wl") Call<ResponseBody> submitWithdrawal(@Body WithdrawSubmitData withdrawData);

    // Campaigns
    @GET("/api/mr/cn") Call<ResponseBody> getCampaigns();
    @GET("/api/mr/cn/dl") Call<ResponseBody> getCampaignDetails(@Query("campaign_code") String code);
    /**
     * All three identifiers are query values. For example, claimCampaignReward("C1", "daily", "9")
     * posts to /api/mr/cn/cd?campaign_code=C1&campaign_type=daily&claimed_reward_id=9.
     */
    @POST("/api/mr/cn/cd") Call<ResponseBody> claimCampaignReward(@Query("campaign_code") String code, @Query("campaign_type") String type, @Query("claimed_reward_id") String rewardId);
    @GET("/api/mr/cn/cd/hy") Call<ResponseBody> getCampaignHistory(@Query("campaign_code") String code, @Query("campaign_type") String type);

    @GET("/api/mr/rd/campaign-list") Call<ResponseBody> getCampaignList();

    // Product
    @GET("/api/ct/geTeLg") Call<ResponseBody> getProductLanguage(@Query("locale") String locale, @Query("group_code") String groupCode, @Query("ge_te_id") String geTeId, @Query("country_code") String country);

    // Static content
    @GET("/api/crSe/leCt") Call<ResponseBody> getContactUs(@Query("locale") String locale, @Query("country_code") String country);
    @GET("/api/crSe/fq") Call<ResponseBody> getFaq(@Query("locale") String locale, @Query("faq_code") String code, @Query("country_code") String country);

    // RB6
    @GET("/api/mr/rb6/lk") Call<ResponseBody> getRb6Link();

    // BP
    @GET("/api/mr/bpPmAdGp") Call<ResponseBody> getBpPaymentDetails();
    /**
     * Page is a string query value, and a null page or filter is left out of the URL.
     */
    @GET("/api/mr/bp") Call<ResponseBody> getBpList(
            @Query("group_code") String groupCode,
            @Query("platform_code") String platformCode,
            @Query("filter_duration") String from,
            @Query("page") String page
    );

    // Profile
    @GET("/api/mr/pe") Call<ResponseBody> getProfile();
    /**
     * A PUT with every profile field in the query string and no body. Null arguments are omitted,
     * so only non-null fields are sent.
     */
    @PUT("/api/mr/ueUrPe") Call<ResponseBody> updateUserProfile(@Query("birthday") String birthday, @Query("gender") String gender, @Query("email") String email, @Query("phone_number") String phoneNumber);
    @PUT("/api/mr/ueUrAr") Call<ResponseBody> updateAvatar(@Query("avatar_id") String avatarId);
    @PUT("/api/mr/ueUrLePe") Call<ResponseBody> updateLocale(@Query("locale") String locale);

    @FormUrlEncoded
    @POST("/api/mr/pd/ce") Call<ResponseBody> changePassword(
            @Field("current_password") String currentPassword,
            @Field("new_password") String newPassword,
            @Field("confirm_new_password") String confirmNewPassword
    );

    // VIP
    @GET("/api/vp/ll") Call<ResponseBody> getVpList();
}
