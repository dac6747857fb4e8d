package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A connected Saccos that funds can be sent to: an entry of "SaccosList".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaccosList {

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
