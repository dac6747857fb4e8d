/*
 * Payload of the drinking-water list reply. Jackson fills an office list from OfficeList and a
 * month list from MonthList. Either list stays null when its key is absent, and unknown keys are
 * ignored.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("OfficeList")
    private List<Officelist> officelist;

    @JsonProperty("MonthList")
    private List<Monthlist> monthlist;


    public List<Monthlist> getMonthlist() {
        return monthlist;
    }

    public void setMonthlist(List<Monthlist> monthlist) {
        this.monthlist = monthlist;
    }

    public List<Officelist> getOfficelist() {
        return officelist;
    }

    public void setOfficelist(List<Officelist> officelist) {
        this.officelist = officelist;
    }


}
