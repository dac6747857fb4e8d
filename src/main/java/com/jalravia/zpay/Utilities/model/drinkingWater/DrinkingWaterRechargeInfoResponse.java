/*
 * Jackson target for the recharge-info reply. The top level splits into Result and OutStatus,
 * which is parsed as the shared BaseResponse. Result holds the service number, the amount limits,
 * a default amount and whether the amount may be edited, and nests Details. Details holds the
 * customer's name, code and phone plus the due, discount, fine and advance figures. Each of the
 * three classes ignores JSON keys it does not map, so extra server fields do not break parsing.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrinkingWaterRechargeInfoResponse {

    /**
     * Stays null when the reply has no Result key, so read it only after checking. Result and
     * Details are static nested classes, which lets Jackson create them without an outer instance.
     */
    @JsonProperty("Result")
    private DrinkingWaterRechargeInfoResponse.Result result;

    @JsonProperty("OutStatus")
    private BaseResponse outstatus;

    public DrinkingWaterRechargeInfoResponse.Result getResult() {
        return result;
    }

    public void setResult(DrinkingWaterRechargeInfoResponse.Result result) {
        this.result = result;
    }

    public BaseResponse getOutstatus() {
        return outstatus;
    }

    public void setOutstatus(BaseResponse outstatus) {
        this.outstatus = outstatus;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Result {

        @JsonProperty("ServiceNumber")
        private String servicenumber;

        /**
         * The amount limits are ints. With Jackson's defaults a fractional value such as 150.75 is
         * truncated to 150, and a missing key leaves 0.
         */
        @JsonProperty("MaxAmt")
        private int maxamt;

        @JsonProperty("MinAmt")
        private int minamt;

        /**
         * A missing IsAmtEditable key leaves false. The getter is named isIsamteditable, but
         * Jackson binds through the annotated field, so the JSON key stays IsAmtEditable.
         */
        @JsonProperty("IsAmtEditable")
        private boolean isamteditable;

        @JsonProperty("Amount")
        private int amount;

        /**
         * Null when the reply carries no Details object, even if the amounts above were filled.
         */
        @JsonProperty("Details")
        private DrinkingWaterRechargeInfoResponse.Details details;

        public DrinkingWaterRechargeInfoResponse.Details getDetails() {
            return details;
        }

        public void setDetails(DrinkingWaterRechargeInfoResponse.Details details) {
            this.details = details;
        }

        public String getServicenumber() {
            return servicenumber;
        }

        public void setServicenumber(String servicenumber) {
            this.servicenumber = servicenumber;
        }

        public int getMaxamt() {
            return maxamt;
        }

        public void setMaxamt(int maxamt) {
            this.maxamt = maxamt;
        }

        public int getMinamt() {
            return minamt;
        }

        public void setMinamt(int minamt) {
            this.minamt = minamt;
        }

        public boolean isIsamteditable() {
            return isamteditable;
        }

        public void setIsamteditable(boolean isamteditable) {
            this.isamteditable = isamteditable;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Details {

        /**
         * Due, discount and fine amounts are whole-number ints that default to 0 when absent.
         */
        @JsonProperty("DueAmount")
        private int dueamount;

        @JsonProperty("DiscountAmt")
        private int discountamt;

        @JsonProperty("CustomerCode")
        private String customercode;

        @JsonProperty("CustomerName")
        private String customername;

        @JsonProperty("FineAmount")
        private int fineamount;

        /**
         * AdvanceAmt is a String, unlike the int amounts beside it. Jackson stores a numeric JSON
         * value as its text, so it needs parsing before arithmetic.
         */
        @JsonProperty("AdvanceAmt")
        private String advanceamt;

        @JsonProperty("MobileNo")
        private String mobileno;

        public String getAdvanceamt() {
            return advanceamt;
        }

        public void setAdvanceamt(String advanceamt) {
            this.advanceamt = advanceamt;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public int getDiscountamt() {
            return discountamt;
        }

        public void setDiscountamt(int discountamt) {
            this.discountamt = discountamt;
        }

        public int getFineamount() {
            return fineamount;
        }

        public void setFineamount(int fineamount) {
            this.fineamount = fineamount;
        }

        public int getDueamount() {
            return dueamount;
        }

        public void setDueamount(int dueamount) {
            this.dueamount = dueamount;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getCustomercode() {
            return customercode;
        }

        public void setCustomercode(String customercode) {
            this.customercode = customercode;
        }
    }
}
