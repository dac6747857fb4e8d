/*
 * Jackson maps one counter entry of the reply by its Name and OfficeCode keys and skips other
 * keys.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One NEA counter (office): its name and office code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeaOfficeList {
    @JsonProperty("Name")
    private String name;

    /**
     * A number here; when the reply omits it, the field stays 0.
     */
    @JsonProperty("OfficeCode")
    private int officeCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(int officeCode) {
        this.officeCode = officeCode;
    }
}
