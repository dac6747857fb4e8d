/*
 * Realm model for one money movement of a member: a date, the memberid it belongs to, the amount,
 * a currentblc figure and a RealmList of PaymentStatus entries. ClientDetail holds these through
 * its clientTransactions list. Nothing here derives currentblc from amount, so callers set both.
 */
package com.jalravia.zpay.AgentEntry.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class ClientTransaction extends RealmObject {

    public Date date;
    /**
     * Integer and Double wrappers let each value stay null when unset, unlike primitives.
     */
    public Integer memberid;
    public Double amount;
    public Double currentblc;
    public RealmList<PaymentStatus> paymentStatuses;

    public ClientTransaction() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getMemberid() {
        return memberid;
    }

    public void setMemberid(Integer memberid) {
        this.memberid = memberid;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getCurrentblc() {
        return currentblc;
    }

    public void setCurrentblc(Double currentblc) {
        this.currentblc = currentblc;
    }

    public RealmList<PaymentStatus> getPaymentStatuses() {
        return paymentStatuses;
    }

    public void setPaymentStatuses(RealmList<PaymentStatus> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
    }
}
