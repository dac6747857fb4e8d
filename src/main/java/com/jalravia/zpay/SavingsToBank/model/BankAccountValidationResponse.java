/*
 * Maps a JSON reply into two parts with Jackson: the "OutStatus" object goes into an OutStatusData
 * and the "ApiResponse" object goes into the nested Apiresponse, which holds a charge amount and a
 * reference number.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

/**
 * Keys in the reply that have no matching property are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankAccountValidationResponse {


    @JsonProperty("OutStatus")
    private OutStatusData outStatus;
    @JsonProperty("ApiResponse")
    private Apiresponse apiresponse;

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }


    public Apiresponse getApiresponse() {
        return apiresponse;
    }

    public void setApiresponse(Apiresponse apiresponse) {
        this.apiresponse = apiresponse;
    }

    public static class Apiresponse {

        /**
         * Bound to an int, so the charge carries no fractional part here, and it stays 0 when the
         * key is absent from the reply.
         */
        @JsonProperty("ChargeAmt")
        private int chargeamt;
        @JsonProperty("RefNo")
        private String refno;

        public int getChargeamt() {
            return chargeamt;
        }

        public void setChargeamt(int chargeamt) {
            this.chargeamt = chargeamt;
        }

        public String getRefno() {
            return refno;
        }

        public void setRefno(String refno) {
            this.refno = refno;
        }

    }
}
