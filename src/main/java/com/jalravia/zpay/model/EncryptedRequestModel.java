package com.jalravia.zpay.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Body of every encrypted POST: {"Value": "<encrypted or Base64 JSON>"}. Sent through Jackson (API)
 * and through Gson (GetKeyAPI), so the field carries both names.
 */
public class EncryptedRequestModel {
    @JsonProperty("Value")
    @SerializedName("Value")
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
