/*
 * Jackson writes the three private fields under their annotated names; with no getters, the
 * annotations alone expose them, and LoginService.doPasswordchange encrypts the body before it is
 * sent.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Password change of a signed-in member.
 */
public class PasswordResetRequest {

    @JsonProperty("OldPassword")
    private String oldpassword;

    @JsonProperty("NewPassword")
    private String newpassword;

    @JsonProperty("ConfirmPassword")
    private String confirmpassword;

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }
}
