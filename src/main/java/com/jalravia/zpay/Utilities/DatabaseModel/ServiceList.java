package com.jalravia.zpay.Utilities.DatabaseModel;

import io.realm.RealmObject;

/**
 * Realm model for a service entry: a numeric id, a name, a category and a subcategory, plus ten
 * generic string slots, val0 through val9, whose meaning is not defined in this class. Every field
 * is package-private and reached through plain getters and setters, which add no checks or
 * defaults. A stored object therefore has null strings and an id of 0 until its setters are
 * called.
 */
public class ServiceList extends RealmObject {


    /**
     * No primary-key annotation is present, so Realm does not enforce that ids are unique.
     */
    long id;

    String Name;
    String Cat;
    String SubCat;
    /**
     * The slots val1 to val9 are declared first and val0 last. Their order in code carries no
     * meaning; the getters and setters give access by name only.
     */
    String val1;
    String val2;
    String val3;
    String val4;
    String val5;
    String val6;
    String val7;
    String val8;
    String val9;
    String val0;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCat() {
        return Cat;
    }

    public void setCat(String cat) {
        Cat = cat;
    }

    public String getSubCat() {
        return SubCat;
    }

    public void setSubCat(String subCat) {
        SubCat = subCat;
    }

    public String getVal1() {
        return val1;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }

    public String getVal2() {
        return val2;
    }

    public void setVal2(String val2) {
        this.val2 = val2;
    }

    public String getVal3() {
        return val3;
    }

    public void setVal3(String val3) {
        this.val3 = val3;
    }

    public String getVal4() {
        return val4;
    }

    public void setVal4(String val4) {
        this.val4 = val4;
    }

    public String getVal5() {
        return val5;
    }

    public void setVal5(String val5) {
        this.val5 = val5;
    }

    public String getVal6() {
        return val6;
    }

    public void setVal6(String val6) {
        this.val6 = val6;
    }

    public String getVal7() {
        return val7;
    }

    public void setVal7(String val7) {
        this.val7 = val7;
    }

    public String getVal8() {
        return val8;
    }

    public void setVal8(String val8) {
        this.val8 = val8;
    }

    public String getVal9() {
        return val9;
    }

    public void setVal9(String val9) {
        this.val9 = val9;
    }

    public String getVal0() {
        return val0;
    }

    public void setVal0(String val0) {
        this.val0 = val0;
    }
}
