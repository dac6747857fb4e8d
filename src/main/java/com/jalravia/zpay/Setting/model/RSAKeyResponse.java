/*
 * Carries the reply to an RSA key request: a status object plus three strings, the RSA key, a key
 * and an IV. getRSAPublicKey hands an instance to the success listener when the call returns a 2xx
 * status other than 203.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RSAKeyResponse {

    /**
     * JSON names are bound with Gson's SerializedName and differ in case from the Java names, for
     * example RSAKey maps to rsaKey.
     */
    @SerializedName("OutStatus")
    private BaseResponse outStatus;

    @SerializedName("RSAKey")
    private String rsaKey;

    @SerializedName("Key")
    private String key;

    @SerializedName("IV")
    private String iv;


    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public String getRsaKey() {
        return rsaKey;
    }

    public void setRsaKey(String rsaKey) {
        this.rsaKey = rsaKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }
}
