package com.ixvevel.lg.API.Login;

/**
 * Request body of the login call.
 */
public class LoginUserName {
    public String username;
    public String password;

    public LoginUserName(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
