package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An identity document type the receiver's ID can be of: an entry of "List".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdList {

    @JsonProperty("Id")
    private Integer id;

    @JsonProperty("IDTypeName")
    private String iDTypeName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getiDTypeName() {
        return iDTypeName;
    }

    public void setiDTypeName(String iDTypeName) {
        this.iDTypeName = iDTypeName;
    }
}
