/*
 * Callback delivering bank, branch and account details as six strings in one call.
 */
package com.jalravia.zpay.listeners;

public interface BankdataListner {

    public void data(String bankname, String branchname, String accName, String accNum, String gname, String relation);
}
