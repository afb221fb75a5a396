/*
 * Builds the multipart form for a deposit ticket and sends it, with the slip file part, through
 * ApiClient's service; DepositCallback handles the reply. A single lazily created instance is
 * shared through getInstance. Each value is wrapped as a multipart/form-data text body under the
 * field names the server expects. The two user-bank fields are left out when empty, and every
 * other field is always sent, even when empty.
 */
package app.core.api;

import android.content.Context;

import app.core.BaseActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Call;

public class DepositRequest {
    public static DepositRequest instance;

    public static DepositRequest getInstance() {
        if (instance == null) {
            instance = new DepositRequest();
        }

        return instance;
    }

    public final RequestBody createTextBody(String val) {
        // Every text field uses this media type, including plain values such as amounts and ids.
        return RequestBody.create(MediaType.parse("multipart/form-data"), val);
    }

    public void submitDeposit(BaseActivity baseObj, Context context, String transactionDateTime, String bankTimeAmount, String userbankId, String userName,
                              String actualBankId, String paymentCategoryId, String bankTimeDescription, String paymentType, String paymentBankId,
                              MultipartBody.Part slip, DepositResultListener listener) {

        HashMap<String, RequestBody> formData = new HashMap<>();

        // An empty string leaves the key out entirely; a null argument throws here before any
        // request is built.
        if (!userbankId.isEmpty()) formData.put("cy_bk_id", createTextBody(userbankId));
        if (!userName.isEmpty()) formData.put("re_nr", createTextBody(userName));

        RequestBody transactionDateTimeBody = createTextBody(transactionDateTime);
        RequestBody bankTimeAmountBody = createTextBody(bankTimeAmount);
        RequestBody paymentCategoryIdBody = createTextBody(paymentCategoryId);
        RequestBody bankTimeDescriptionBody = createTextBody(bankTimeDescription);
        RequestBody paymentTypeBody = createTextBody(paymentType);
        RequestBody paymentBankIdBody = createTextBody(paymentBankId);
        RequestBody actualBankIdBody = createTextBody(actualBankId);

        formData.put("dt_te", transactionDateTimeBody);
        formData.put("dt_at", bankTimeAmountBody);
        formData.put("dt_cl_ce", paymentCategoryIdBody);
        formData.put("bk_ce", bankTimeDescriptionBody);
        formData.put("pt_pr", paymentCategoryIdBody);
        formData.put("pt_md", paymentTypeBody);
        formData.put("payment_bank_id", paymentBankIdBody);
        formData.put("pn_ce", actualBankIdBody);

        Call<ResponseBody> call = ApiClient.getInstance().getService().createDepositTicket(formData, slip);
        // enqueue returns at once; the reply arrives later in DepositCallback, which keeps the
        // activity for the redirect and the listener for the result code.
        call.enqueue(new DepositCallback(this, listener, context, baseObj));
    }

    /**
     * Declares no methods; DepositCallback casts whatever is passed here to DepositActivity.
     */
    public interface DepositResultListener {
    }
}
