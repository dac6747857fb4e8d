/*
 * Realm model for one client: a member id, a member name, an account number and a RealmList of
 * that client's ClientTransaction records, each with a plain getter and setter. AgentEntryFragment
 * creates instances inside write transactions and reads membername to list them.
 */
package com.jalravia.zpay.AgentEntry.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ClientDetail extends RealmObject {

    public Integer memberid;
    public String membername;
    public String accountno;
    RealmList<ClientTransaction> clientTransactions;

    public ClientDetail() {
    }

    public Integer getMemberid() {
        return memberid;
    }

    public void setMemberid(Integer memberid) {
        this.memberid = memberid;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public RealmList<ClientTransaction> getClientTransactions() {
        return clientTransactions;
    }

    public void setClientTransactions(RealmList<ClientTransaction> clientTransactions) {
        this.clientTransactions = clientTransactions;
    }
}
