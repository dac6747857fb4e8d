/*
 * Jackson writes this body for the registration mobile check under the "MemberId", "MobileNo" and
 * "Pin" keys; the class offers setters only.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Registration mobile check: the PIN sent to the member's mobile number.
 */
public class VerifyMemberRegistrationRequest {

    @JsonProperty("MemberId")
    private String memberid;

    @JsonProperty("MobileNo")
    private String mobileno;

    /**
     * A string, so any leading zeros of the PIN are kept.
     */
    @JsonProperty("Pin")
    private String pin;

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
