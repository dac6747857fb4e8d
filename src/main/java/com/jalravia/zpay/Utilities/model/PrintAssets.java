/*
 * Plain mutable holder filled through setters. With no constructor arguments, every field starts
 * null until set, and the class declares no JSON mapping.
 */
package com.jalravia.zpay.Utilities.model;

/**
 * The details of a utility payment printed on its PDF receipt.
 */
public class PrintAssets {
    private String fromAccount;
    /**
     * Text rather than a number, so it prints exactly as set, with no rounding or formatting.
     */
    private String amount;
    private String serviceNumber;
    private String serviceType;

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
