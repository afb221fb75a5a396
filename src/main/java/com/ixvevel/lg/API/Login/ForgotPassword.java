/*
 * Holds the username and phone number of a forgotten-password request; phoneNumber is sent under
 * the JSON key phone_number.
 */
package com.ixvevel.lg.API.Login;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the forgotten password call.
 */
public class ForgotPassword {
    public String username;
    @SerializedName("phone_number")
    public String phoneNumber;

    public ForgotPassword(String username, String phoneNumber) {
        this.username = username;
        this.phoneNumber = phoneNumber;
    }
}
