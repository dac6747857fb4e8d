/*
 * Jackson maps one package entry by its Id, Amount and PackageName keys and ignores any other
 * keys. A missing key leaves its field null.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One package offered to a customer (SimTV, WorldLink): its id, name and price as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PackageList {
    /**
     * Text even when numeric, passed on as received.
     */
    @JsonProperty("Id")
    private String id;

    /**
     * Text, so the price must be parsed before any arithmetic; null when absent.
     */
    @JsonProperty("Amount")
    private String amount;

    @JsonProperty("PackageName")
    private String packageName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
