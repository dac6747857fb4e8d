/*
 * Jackson target for the customer detail reply. It pairs the shared status block with the customer
 * record found under "Result" and the due-bill array found under "NEADueBill". Unknown keys are
 * skipped, and any of the three fields stays null when its key is missing from the reply.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDetailResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;


    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    @JsonProperty("Result")
    private CustomerDetail customerDetail;
    /**
     * The field is declared as ArrayList, so Jackson builds an ArrayList of NeaDueBill from the
     * JSON array.
     */
    @JsonProperty("NEADueBill")
    private ArrayList<NeaDueBill> neaDueBills;


    public CustomerDetail getCustomerDetail() {
        return customerDetail;
    }

    public void setCustomerDetail(CustomerDetail customerDetail) {
        this.customerDetail = customerDetail;
    }

    public ArrayList<NeaDueBill> getNeaDueBills() {
        return neaDueBills;
    }

    public void setNeaDueBills(ArrayList<NeaDueBill> neaDueBills) {
        this.neaDueBills = neaDueBills;
    }
}
