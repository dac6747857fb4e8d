/*
 * Holds an account-to-account transfer request under the JSON keys named in each JsonProperty,
 * plus two preset tokens, vToken and rToken, that the caller does not need to set. Each field is
 * written under its annotated key. Renaming a Java field leaves the JSON unchanged, but editing a
 * JsonProperty value changes the key the server receives. Unknown keys are ignored when the class
 * is read back.
 */
package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AtoAtransferRequest {
    @JsonProperty("TokenId")
    private String tokenId;

    @JsonProperty("ToMemberId")
    private String tomemberid;

    @JsonProperty("FromAccount")
    private String fromaccount;

    @JsonProperty("ToAccount")
    private String toaccount;

    /**
     * Kept as a String, so the amount is sent exactly as the caller formats it, with no numeric
     * check in this class.
     */
    @JsonProperty("TranAmount")
    private String transammount;

    @JsonProperty("TranDate")
    private String transdate;

    @JsonProperty("UserMac")
    private String usermac;

    @JsonProperty("UserIP")
    private String userip;

    /**
     * Also a String here, unlike the int PIN of SaccosTransferRequest, so any leading digits the
     * caller supplies are kept as typed.
     */
    @JsonProperty("TransactionPin")
    private String transactionpin;

    /**
     * A Boolean rather than a boolean, so it stays null, not false, until setRSA is called.
     */
    @JsonProperty("IsRSA")
    private Boolean isRSA;

    /**
     * Preset to "Android". Like rToken it has no JsonProperty, so its key follows Jackson's naming
     * of the getvToken and setvToken accessors.
     */
    private String vToken ="Android";

    /**
     * Computed once per instance through EncryptionDecrption.md5 of a fixed string; setrToken can
     * replace it.
     */
    private String rToken= EncryptionDecrption.md5("RTOKEN_SECRET_PLACEHOLDER");


    public String getTokenId() {
        return tokenId;
    }

    public String getTomemberid() {
        return tomemberid;
    }

    public void setTomemberid(String tomemberid) {
        this.tomemberid = tomemberid;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getFromaccount() {
        return fromaccount;
    }

    public void setFromaccount(String fromaccount) {
        this.fromaccount = fromaccount;
    }

    public String getToaccount() {
        return toaccount;
    }

    public void setToaccount(String toaccount) {
        this.toaccount = toaccount;
    }

    public String getTransammount() {
        return transammount;
    }

    public void setTransammount(String transammount) {
        this.transammount = transammount;
    }

    public String getTransdate() {
        return transdate;
    }

    public void setTransdate(String transdate) {
        this.transdate = transdate;
    }

    public String getUsermac() {
        return usermac;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    public String getUserip() {
        return userip;
    }

    public void setUserip(String userip) {
        this.userip = userip;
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

    public String getTransactionpin() {
        return transactionpin;
    }

    public void setTransactionpin(String transactionpin) {
        this.transactionpin = transactionpin;
    }

    public Boolean getRSA() {
        return isRSA;
    }

    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }
}
