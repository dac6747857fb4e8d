/*
 * Request body for looking up the holder of a destination member and account. Jackson writes the
 * two target fields under the JSON keys ToMemberId and ToAccountNo, and a preset rToken is sent
 * with them.
 */
package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AtoAgetNameRequest {

    @JsonProperty("ToMemberId")
    private String toMemberId;

    @JsonProperty("ToAccountNo")
    private String toAccountNo;

    /**
     * Set for each instance from EncryptionDecrption.md5 of a fixed string, and setrToken can
     * replace it. It has no JsonProperty, so Jackson's default accessor naming gives its JSON key.
     */
    private String rToken= EncryptionDecrption.md5("RTOKEN_SECRET_PLACEHOLDER");

    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getToMemberId() {
        return toMemberId;
    }

    public void setToMemberId(String toMemberId) {
        this.toMemberId = toMemberId;
    }

    public String getToAccountNo() {
        return toAccountNo;
    }

    public void setToAccountNo(String toAccountNo) {
        this.toAccountNo = toAccountNo;
    }
}
