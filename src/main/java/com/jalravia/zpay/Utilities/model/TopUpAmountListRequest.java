/*
 * Request body for the top-up amount list, keyed by saccos id, company code and service code. The
 * three keyed fields are public and also have accessors, and they use their annotated wire names.
 * The company and service codes are ints here, unlike the string codes in the recharge request, so
 * they default to 0 when never set. rtoken and vtoken are preset on each instance.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class TopUpAmountListRequest {
    @JsonProperty("SaccosId")
    public String saccosid;
    @JsonProperty("CompanyCode")
    public int companycode;
    @JsonProperty("ServiceCode")
    public int servicecode;
    /**
     * Each new instance computes this once by passing a fixed string to EncryptionDecrption.md5.
     * Without an annotation, Jackson names it from its getter.
     */
    private String rtoken = EncryptionDecrption.md5("YOUR_RTOKEN_KEY");
    private String vtoken = "Android";

    public String getSaccosid() {
        return saccosid;
    }

    public void setSaccosid(String saccosid) {
        this.saccosid = saccosid;
    }

    public int getCompanycode() {
        return companycode;
    }

    public void setCompanycode(int companycode) {
        this.companycode = companycode;
    }

    public int getServicecode() {
        return servicecode;
    }

    public void setServicecode(int servicecode) {
        this.servicecode = servicecode;
    }

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }
}
