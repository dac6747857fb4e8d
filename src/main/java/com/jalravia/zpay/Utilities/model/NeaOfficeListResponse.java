/*
 * Jackson target for the office list reply, combining the shared status block with the
 * "OfficeList" array. Unknown keys are ignored. The mapping comes from the field annotation, not
 * from where the field sits after its accessors. getNeaOfficeList returns null when the reply has
 * no "OfficeList".
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NeaOfficeListResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public ArrayList<NeaOfficeList> getNeaOfficeList() {
        return neaOfficeList;
    }

    public void setNeaOfficeList(ArrayList<NeaOfficeList> neaOfficeList) {
        this.neaOfficeList = neaOfficeList;
    }

    @JsonProperty("OfficeList")
    private ArrayList<NeaOfficeList> neaOfficeList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }
}
