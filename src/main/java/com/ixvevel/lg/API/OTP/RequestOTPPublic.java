package com.ixvevel.lg.API.OTP;

import com.google.gson.annotations.SerializedName;

/**
 * Request body asking a code for a phone number before login.
 */
public class RequestOTPPublic {
    @SerializedName("phone_number")
    public String phoneNumber;

    public RequestOTPPublic(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
