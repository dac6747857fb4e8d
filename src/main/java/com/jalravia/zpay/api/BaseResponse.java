package com.jalravia.zpay.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The "OutStatus" block of every reply. Read through Jackson (API) and through Gson (GetKeyAPI),
 * so each field carries both names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {
    @JsonProperty("Status")
    @SerializedName("Status")
    private int status;

    @JsonProperty("Message")
    @SerializedName("Message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
