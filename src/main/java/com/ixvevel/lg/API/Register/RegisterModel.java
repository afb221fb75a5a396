/*
 * Holds the signup form's username, password, password confirmation, referral code and country
 * code; the three two-word fields are sent under snake_case keys set by @SerializedName.
 */
package com.ixvevel.lg.API.Register;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the signup call.
 */
public class RegisterModel {
    public String username;
    public String password;
    @SerializedName("password_confirmation")
    public String passwordConfirmation;
    @SerializedName("referral_code")
    public String referralCode;
    @SerializedName("country_code")
    public String countryCode;

    /**
     * Takes the five strings in field order and stores them unchanged, so argument order must
     * match.
     */
    public RegisterModel(String username, String password, String passwordConfirmation, String referralCode, String countryCode) {
        this.username = username;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.referralCode = referralCode;
        this.countryCode = countryCode;
    }
}
