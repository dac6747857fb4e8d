/*
 * Jackson fills this holder by the @JsonProperty names. Keys the reply leaves out keep their
 * defaults, so amount reads 0 and every other field reads null.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The "Result" of a customer lookup (GetRechInfo): the customer's name, the amount due and, for
 * package-based services, the packages to choose from. IsAmtEditable is kept as text ("true" lets
 * the payer change the amount).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDetail {
    /**
     * Parsed as a float, so a due amount such as 1250.5 keeps its fraction, within float
     * precision.
     */
    @JsonProperty("Amount")
    private float amount;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("ServiceNumber")
    private String serviceNumber;

    /**
     * Text here, unlike the int office code of the NEA counter model.
     */
    @JsonProperty("OfficeCode")
    private String officeCode;

    @JsonProperty("IsAmtEditable")
    private String isAmtEditable;

    @JsonProperty("CustomerId")
    private String customerId;

    /**
     * Null, not an empty list, when the reply has no PackageLists key, so check it before
     * iterating.
     */
    @JsonProperty("PackageLists")
    private List<PackageList> packageLists;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getIsAmtEditable() {
        return isAmtEditable;
    }

    public void setIsAmtEditable(String isAmtEditable) {
        this.isAmtEditable = isAmtEditable;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public List<PackageList> getPackageLists() {
        return packageLists;
    }

    /**
     * Stores the given list reference itself; no copy is made.
     */
    public void setPackageLists(List<PackageList> packageLists) {
        this.packageLists = packageLists;
    }
}
