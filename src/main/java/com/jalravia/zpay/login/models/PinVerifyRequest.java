/*
 * Jackson writes the fields as UserName and SentCode, and
 * ForgotPasswordService.dorequestforpinverification sends them encrypted.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Second forgot-password step: the code the member received.
 */
public class PinVerifyRequest {

    @JsonProperty("UserName")
    private String username;

    @JsonProperty("SentCode")
    private String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
