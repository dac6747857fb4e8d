/*
 * Realm model for one dated status flag; ClientTransaction keeps a list of these, and the Boolean
 * status stays null until it is set.
 */
package com.jalravia.zpay.AgentEntry.model;

import io.realm.RealmObject;

import java.util.Date;

public class PaymentStatus extends RealmObject {

    private Date date;
    private Boolean status;

    public PaymentStatus() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
