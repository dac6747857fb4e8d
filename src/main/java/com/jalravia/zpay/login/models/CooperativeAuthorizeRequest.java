/*
 * Carries the three string values sent to authorize a cooperative: the installation user, the
 * cooperative ID and the user name. Jackson maps each one to the JSON key named in its annotation.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are skipped on deserialization instead of failing it, so extra fields in a payload
 * are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CooperativeAuthorizeRequest {

    @JsonProperty("InstallationUser")
    private String installatinuser;

    public  String getInstallatinuser() {
        return installatinuser;
    }

    public  void setInstallatinuser(String installatinuser) {
        this.installatinuser = installatinuser;
    }

    /**
     * Held as a String here, while CopDetail reads the same COP_ID key into an int.
     */
    @JsonProperty("COP_ID")
    private String cooperativeid;

    public String getCooperativeid() {
        return cooperativeid;
    }

    public void setCooperativeid(String cooperativeid) {
        this.cooperativeid = cooperativeid;
    }

    @JsonProperty("UserName")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
