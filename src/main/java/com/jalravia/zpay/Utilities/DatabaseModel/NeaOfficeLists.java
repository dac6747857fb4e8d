package com.jalravia.zpay.Utilities.DatabaseModel;

import io.realm.RealmObject;

/**
 * Realm model for one office entry, holding a name and an integer office code, each with a plain
 * getter and setter.
 */
public class NeaOfficeLists extends RealmObject {



    private String Name;
    private int OfficeCode;




    public int getOfficeCode() {
        return OfficeCode;
    }

    public void setOfficeCode(int officeCode) {
        OfficeCode = officeCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
