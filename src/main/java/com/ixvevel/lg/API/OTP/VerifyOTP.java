package com.ixvevel.lg.API.OTP;

import com.google.gson.annotations.SerializedName;

/**
 * Request body checking a code sent to a phone number.
 */
public class VerifyOTP {
    @SerializedName("phone_number")
    public String phoneNumber;
    public String otp;

    public VerifyOTP(String phoneNumber, String otp) {
        this.phoneNumber = phoneNumber;
        this.otp = otp;
    }
}
