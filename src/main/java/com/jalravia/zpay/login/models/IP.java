/*
 * Realm-persisted pair of an IP string and a token; Realm stores the two public fields, so
 * renaming either one changes the stored schema.
 */
package com.jalravia.zpay.login.models;

import io.realm.RealmObject;

public class IP extends RealmObject {

    public String ip;

    public String Token;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
