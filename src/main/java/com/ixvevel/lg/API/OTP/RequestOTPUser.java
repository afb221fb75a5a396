package com.ixvevel.lg.API.OTP;

import com.google.gson.annotations.SerializedName;

/**
 * Request body asking a code for the logged-in user's phone number.
 */
public class RequestOTPUser {
    @SerializedName("phone_number")
    public String phoneNumber;

    public RequestOTPUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
