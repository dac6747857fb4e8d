/*
 * Request body naming a service and company by code. rtoken and vtoken are preset the same way as
 * in the drinking-water request models. Jackson sends the codes under ServiceCode and CompanyCode
 * and the token fields under their lowercase getter-derived names.
 */
package com.jalravia.zpay.Utilities.model.ncell;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class ncellPackRequest {
    private String rtoken = EncryptionDecrption.md5("RTOKEN_PLACEHOLDER");
    private String vtoken = "Android";

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    @JsonProperty("ServiceCode")
    private String servicecode;

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getCompanycode() {
        return companycode;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    /**
     * Declared after its accessors, which does not matter to Jackson: it pairs this field with
     * getCompanycode and setCompanycode by name, and the annotation sets the key.
     */
    @JsonProperty("CompanyCode")
    private String companycode;
}
