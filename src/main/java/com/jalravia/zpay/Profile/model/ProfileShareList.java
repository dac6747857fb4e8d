/*
 * Holds one entry of the profile response's ShareList with member number, share number and balance
 * as strings. It has no @JsonIgnoreProperties, unlike the account and loan entries, so unknown
 * keys follow the mapper's own setting.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProfileShareList {

    @JsonProperty("MemberNo")
    private String MemberNo;


    @JsonProperty("ShareNo")
    private String ShareNo;

    @JsonProperty("ClosingBalance")
    private String ClosingBalance;

    public String getMemberNo() {
        return MemberNo;
    }

    public void setMemberNo(String memberNo) {
        MemberNo = memberNo;
    }

    public String getShareNo() {
        return ShareNo;
    }

    public void setShareNo(String shareNo) {
        ShareNo = shareNo;
    }

    public String getClosingBalance() {
        return ClosingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        ClosingBalance = closingBalance;
    }
}
