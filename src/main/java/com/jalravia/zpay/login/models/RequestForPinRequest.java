package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * First forgot-password step: asks the server to send a code to the member.
 */
public class RequestForPinRequest {

    @JsonProperty("UserName")
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
