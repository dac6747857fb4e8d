/*
 * One entry of the drinking-water office list. Jackson fills the office and company codes as ints
 * and the counter as text, ignores unknown keys, and leaves a missing code at 0. The request model
 * takes OfficeCode as a String, so the int here needs converting when reused.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Officelist {
    @JsonProperty("OfficeCode")
    private int officecode;

    @JsonProperty("CompanyCode")
    private int companycode;

    @JsonProperty("OfficeCounter")
    private String officecounter;

    public String getOfficecounter() {
        return officecounter;
    }

    public void setOfficecounter(String officecounter) {
        this.officecounter = officecounter;
    }

    public int getCompanycode() {
        return companycode;
    }

    public void setCompanycode(int companycode) {
        this.companycode = companycode;
    }

    public int getOfficecode() {
        return officecode;
    }

    public void setOfficecode(int officecode) {
        this.officecode = officecode;
    }
}
