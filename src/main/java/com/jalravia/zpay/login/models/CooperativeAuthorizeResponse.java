/*
 * Holds the answer to a cooperative authorization: the shared BaseResponse status and a validity
 * flag, mapped with Gson's SerializedName keys rather than Jackson's.
 */
package com.jalravia.zpay.login.models;

import com.google.gson.annotations.SerializedName;
import com.jalravia.zpay.api.BaseResponse;

import java.io.Serializable;

public class CooperativeAuthorizeResponse implements Serializable {
    @SerializedName("OutStatus")
    private BaseResponse outStatus;

    /**
     * Boxed Boolean stays null when IsValid is absent, so unboxing it in a condition would throw.
     */
    @SerializedName("IsValid")
    private Boolean iscopvalid;

    public Boolean getIscopvalid() {
        return iscopvalid;
    }

    public void setIscopvalid(Boolean iscopvalid) {
        this.iscopvalid = iscopvalid;
    }

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }
}
