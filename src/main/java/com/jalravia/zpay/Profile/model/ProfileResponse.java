/*
 * Top-level result of the profile call, mapped by Jackson from memberDetails, OutStatus,
 * AccountList, LoanList and ShareList, with unknown keys ignored. A key absent from the JSON
 * leaves its field null rather than an empty list, so callers check for null before iterating.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileResponse {


    @JsonProperty("memberDetails")
    private Profile profile;

    /**
     * Read as BaseResponse from the OutStatus key.
     */
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("AccountList")
    private ArrayList<ProfileAccountList> profileAccountList;

    @JsonProperty("LoanList")
    private ArrayList<ProfileLoanList> profileLoanList;

    /**
     * Holds ShareList entries, which are mapped without ignoring unknown keys.
     */
    @JsonProperty("ShareList")
    private ArrayList<ProfileShareList> profileShareLists;

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public ArrayList<ProfileAccountList> getProfileAccountList() {
        return profileAccountList;
    }

    public void setProfileAccountList(ArrayList<ProfileAccountList> profileAccountList) {
        this.profileAccountList = profileAccountList;
    }

    public ArrayList<ProfileLoanList> getProfileLoanList() {
        return profileLoanList;
    }

    public void setProfileLoanList(ArrayList<ProfileLoanList> profileLoanList) {
        this.profileLoanList = profileLoanList;
    }

    public ArrayList<ProfileShareList> getProfileShareLists() {
        return profileShareLists;
    }

    public void setProfileShareLists(ArrayList<ProfileShareList> profileShareLists) {
        this.profileShareLists = profileShareLists;
    }
}
