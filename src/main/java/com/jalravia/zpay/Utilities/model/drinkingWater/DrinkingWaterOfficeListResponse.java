package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

/**
 * Answer to the Khanepani office-list request: the status and a Result holding the offices
 * (counters) and months.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrinkingWaterOfficeListResponse {
    @JsonProperty("Result")
    private Result result;

    @JsonProperty("OutStatus")
    private BaseResponse outstatus;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public BaseResponse getOutstatus() {
        return outstatus;
    }

    public void setOutstatus(BaseResponse outstatus) {
        this.outstatus = outstatus;
    }
}
