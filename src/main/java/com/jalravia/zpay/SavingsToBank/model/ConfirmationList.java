/*
 * Mutable holder of eight text values: the paywith choice, bank, branch, destination account,
 * account holder's name, amount, charge amount and remarks. Every value is a String, so no
 * parsing, rounding or arithmetic happens here, and each getter returns exactly what was last set.
 */
package com.jalravia.zpay.SavingsToBank.model;

public class ConfirmationList {

    /**
     * All eight start as null. The charge is text here, so an int charge such as ChargeAmt from
     * BankAccountValidationResponse has to be turned into a String before setChargeAmount.
     */
    private String branch,toAccount,paywith,bank,accountHoldersName,chargeAmount,amount,remarks;


    public String getPaywith() {
        return paywith;
    }

    public void setPaywith(String paywith) {
        this.paywith = paywith;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }



    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getAccountHoldersName() {
        return accountHoldersName;
    }

    public void setAccountHoldersName(String accountHoldersName) {
        this.accountHoldersName = accountHoldersName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }
}
