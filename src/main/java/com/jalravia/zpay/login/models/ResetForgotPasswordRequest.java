/*
 * Carries a forgotten-password reset: the user name, the new password and its confirmation, and
 * the device MAC, under the Jackson keys in the annotations. The vToken and rToken fields are
 * prefilled on construction, so only the four user fields need setting.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetForgotPasswordRequest {

    @JsonProperty("NewPassword")
    private String newpassword;

    @JsonProperty("UserName")
    private String username;

    /**
     * Only held and sent; this class never checks that it equals newpassword.
     */
    @JsonProperty("ConfirmPassword")
    private String confirmationpassword;

    @JsonProperty("UserMac")
    private String usermac;

    /**
     * Unannotated, so its JSON key comes from Jackson's default accessor naming rather than a
     * PascalCase key like the other fields.
     */
    private String vToken = "Android";

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getConfirmationpassword() {
        return confirmationpassword;
    }

    public void setConfirmationpassword(String confirmationpassword) {
        this.confirmationpassword = confirmationpassword;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getUsermac() {
        return usermac;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    /**
     * Declared last but still initialized during construction, before any setter can run.
     */
    private String rToken = EncryptionDecrption.md5("CLIENT_SECRET_PLACEHOLDER");
}
