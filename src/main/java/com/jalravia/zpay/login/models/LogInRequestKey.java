package com.jalravia.zpay.login.models;

/**
 * Form field names for the token-style login post; changing a value changes the posted key.
 */
public class LogInRequestKey {

    /** Key for the user name field in the user log in post request */
    public static final String USER_NAME = "username";
    /** Key for the password field in the user log in post request */
    public static final String PASSWORD = "password";
    /** Key for the grant type field in the user log in post request */
    public static final String GRANT_TYPE = "grant_type";
}
