/*
 * Carries the member existence check that RegistrationService.doverifyformemberregistration
 * encrypts and sends. Jackson maps each field to the capitalised JSON key named in its annotation
 * and skips unknown keys when reading.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyMemberExistRequest {

    @JsonProperty("MemberId")
    private String memberid;
    @JsonProperty("MobileNo")
    private String mobileno;
    /**
     * MacId and DeviceId travel with the member and mobile numbers. Nothing here fills them, so
     * whatever the caller leaves unset is sent as null.
     */
    @JsonProperty("MacId")
    private String macId;
    @JsonProperty("DeviceId")
    private String deviceId;

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }
}
