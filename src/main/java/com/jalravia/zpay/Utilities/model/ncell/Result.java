/*
 * One product entry parsed by Jackson, with unknown keys ignored. It holds display and product
 * names, the product code and cost as text, and service and company codes as ints.
 */
package com.jalravia.zpay.Utilities.model.ncell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {
    @JsonProperty("DisplayName")
    private String displayname;

    /**
     * The cost is kept as text exactly as received, so it must be parsed (for example "299" to
     * 299) before any comparison or sum.
     */
    @JsonProperty("ProductCost")
    private String productcost;

    @JsonProperty("ProductName")
    private String productname;

    /**
     * ServiceCode and CompanyCode are ints here but Strings in ncellPackRequest, so reusing them
     * there needs String.valueOf; for example 5 becomes "5". A missing key leaves 0.
     */
    @JsonProperty("ServiceCode")
    private int servicecode;

    @JsonProperty("CompanyCode")
    private int companycode;

    @JsonProperty("ProductCode")
    private String productcode;


    public int getServicecode() {
        return servicecode;
    }

    public void setServicecode(int servicecode) {
        this.servicecode = servicecode;
    }

    public int getCompanycode() {
        return companycode;
    }

    public void setCompanycode(int companycode) {
        this.companycode = companycode;
    }

    public String getProductcost() {
        return productcost;
    }

    public void setProductcost(String productcost) {
        this.productcost = productcost;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }
}
