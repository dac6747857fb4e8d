/*
 * Holds the strings that GenerateBankOutPDF prints on a payment receipt: serviceType becomes the
 * banner title; bank, fromAccount, ReceiverName, ReceiverAccountNumber and Remarks fill the
 * details table; amount and Status fill the status table. Nothing is checked or formatted here,
 * and the setters store values exactly as given.
 */
package com.jalravia.zpay.SavingsToBank.model;

public class BankOutPrintAssets {

    /**
     * Fields are package-private and start as null; the PDF builder joins each value to a ": "
     * prefix by string concatenation, so an unset field prints as the text null.
     */
    String Status, Bank, Remarks, ReceiverAccountNumber, ReceiverName, ServiceNumber, serviceType,fromAccount,amount;


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getReceiverAccountNumber() {
        return ReceiverAccountNumber;
    }

    public void setReceiverAccountNumber(String receiverAccountNumber) {
        ReceiverAccountNumber = receiverAccountNumber;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
