/*
 * Jackson fills the private fields from the token reply through their annotations and skips any
 * other key; after that the object is only read, through plain getters.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of the "token" endpoint: the bearer token and the member's session details. ChangePassword
 * and IsPinActive are the "True"/"False" texts MainActivity compares against.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLoginResponse {

    @JsonProperty("access_token")
    private String access_token;

    @JsonProperty("token_type")
    private String token_type;

    @JsonProperty("RoleId")
    private String roleId;

    @JsonProperty("UserId")
    private String userId;

    /**
     * IsActive arrives as text, not as a flag, like ChangePassword and IsPinActive.
     */
    @JsonProperty("IsActive")
    private String isactive;

    @JsonProperty("ChangePassword")
    private String changePAssword;

    @JsonProperty("IsPinActive")
    private String ispinactive;

    @JsonProperty("PinToken")
    private String pinToken;

    /**
     * Kept as the server's text; nothing here parses it.
     */
    @JsonProperty("TranDate")
    private String tranDate;

    /**
     * Boxed, so a reply without DeviceMapped leaves null rather than false, and unboxing it
     * without a check would throw.
     */
    @JsonProperty("DeviceMapped")
    private Boolean deviceMapped;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getIsactive() {
        return isactive;
    }

    public String getChangePAssword() {
        return changePAssword;
    }

    public String getIspinactive() {
        return ispinactive;
    }

    public String getPinToken() {
        return pinToken;
    }

    public String getTranDate() {
        return tranDate;
    }

    public Boolean getDeviceMapped() {
        return deviceMapped;
    }
}
