/*
 * Builds the final registration body, and Jackson writes each set field under its @JsonProperty
 * key. There are only setters, so callers fill the object but cannot read it back.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Last registration step: the member's user name, chosen password and the cooperative's id.
 */
public class RegistrationRequest {

    @JsonProperty("UserName")
    private String username;

    @JsonProperty("Password")
    private String password;

    /**
     * Sent as given next to Password; nothing here checks that the two match.
     */
    @JsonProperty("ConfirmPassword")
    private String confirmpassword;

    /**
     * Written under the key "SacosID", spelt exactly as shown.
     */
    @JsonProperty("SacosID")
    private String sacosID;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }

    public void setSacosID(String sacosID) {
        this.sacosID = sacosID;
    }
}
