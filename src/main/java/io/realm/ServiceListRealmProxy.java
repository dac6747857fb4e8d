/*
 * Stores a ServiceList object as one row of a Realm table named class_ServiceList, which has
 * fourteen columns: an integer id and thirteen nullable strings. A proxy instance keeps a
 * ProxyState (the realm and the row) and a ServiceListColumnInfo (the column indexes). Every
 * getter checks that the realm is valid and then reads the row at a cached index. Every setter
 * either handles a constructor-time value or writes to the row directly. Static helpers check an
 * existing table against the expected schema, build objects from a JSONObject or a streaming
 * JsonReader, copy plain objects in, bulk-insert through native table calls, and make detached
 * plain copies. realm$injectObjectContext must run before any accessor, because proxyState and
 * columnInfo stay null until it does.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of ServiceList that moves field storage from Java fields to cells of one table row. The
 * constructor is package-private. Each accessor below works only after realm$injectObjectContext
 * has bound a realm and a row to the instance.
 */
public class ServiceListRealmProxy extends ServiceList
        implements RealmObjectProxy, ServiceListRealmProxyInterface {

    /**
     * Keeps the position of each of the fourteen columns in the class_ServiceList table, so
     * accessors can address cells by index and not look up names on every call. An instance can be
     * cloned as mutable or immutable through the ColumnInfo copy hooks.
     */
    static final class ServiceListColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index that addColumnDetails returned for the matching column name.
         * The values therefore depend on the column order of the table they were read from.
         */
        long idIndex;
        long NameIndex;
        long CatIndex;
        long SubCatIndex;
        long val1Index;
        long val2Index;
        long val3Index;
        long val4Index;
        long val5Index;
        long val6Index;
        long val7Index;
        long val8Index;
        long val9Index;
        long val0Index;

        /**
         * Resolves every column by name against the given table and records the type this model
         * expects for it. The field assigned from each call is the index later used by the
         * accessors.
         */
        ServiceListColumnInfo(SharedRealm realm, Table table) {
            // The capacity 14 matches the fourteen addColumnDetails calls that follow and the
            // fourteen entries of FIELD_NAMES. Adding a model field means raising all three
            // together.
            super(14);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.NameIndex = addColumnDetails(table, "Name", RealmFieldType.STRING);
            this.CatIndex = addColumnDetails(table, "Cat", RealmFieldType.STRING);
            this.SubCatIndex = addColumnDetails(table, "SubCat", RealmFieldType.STRING);
            this.val1Index = addColumnDetails(table, "val1", RealmFieldType.STRING);
            this.val2Index = addColumnDetails(table, "val2", RealmFieldType.STRING);
            this.val3Index = addColumnDetails(table, "val3", RealmFieldType.STRING);
            this.val4Index = addColumnDetails(table, "val4", RealmFieldType.STRING);
            this.val5Index = addColumnDetails(table, "val5", RealmFieldType.STRING);
            this.val6Index = addColumnDetails(table, "val6", RealmFieldType.STRING);
            this.val7Index = addColumnDetails(table, "val7", RealmFieldType.STRING);
            this.val8Index = addColumnDetails(table, "val8", RealmFieldType.STRING);
            this.val9Index = addColumnDetails(table, "val9", RealmFieldType.STRING);
            this.val0Index = addColumnDetails(table, "val0", RealmFieldType.STRING);
        }

        /**
         * The base class copies its own bookkeeping and the mutable flag. The local copy(src,
         * this) then fills in the fourteen index fields declared in this subclass.
         */
        ServiceListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a clone that carries the same indexes and is mutable or not as requested, by
         * delegating to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceListColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast first, so passing any other ColumnInfo subclass throws
         * ClassCastException before any index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceListColumnInfo src = (ServiceListColumnInfo) rawSrc;
            final ServiceListColumnInfo dst = (ServiceListColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.NameIndex = src.NameIndex;
            dst.CatIndex = src.CatIndex;
            dst.SubCatIndex = src.SubCatIndex;
            dst.val1Index = src.val1Index;
            dst.val2Index = src.val2Index;
            dst.val3Index = src.val3Index;
            dst.val4Index = src.val4Index;
            dst.val5Index = src.val5Index;
            dst.val6Index = src.val6Index;
            dst.val7Index = src.val7Index;
            dst.val8Index = src.val8Index;
            dst.val9Index = src.val9Index;
            dst.val0Index = src.val0Index;
        }
    }

    /**
     * Column indexes for the table that holds this proxy's row. Assigned once in
     * realm$injectObjectContext and read by every accessor.
     */
    private ServiceListColumnInfo columnInfo;
    /**
     * Holds the realm and row behind this object, plus the construction flag and the default-value
     * flag. It is null until realm$injectObjectContext runs, so an accessor called earlier fails
     * with NullPointerException.
     */
    private ProxyState<ServiceList> proxyState;
    /**
     * The fourteen model field names in column order, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("Name");
        fieldNames.add("Cat");
        fieldNames.add("SubCat");
        fieldNames.add("val1");
        fieldNames.add("val2");
        fieldNames.add("val3");
        fieldNames.add("val4");
        fieldNames.add("val5");
        fieldNames.add("val6");
        fieldNames.add("val7");
        fieldNames.add("val8");
        fieldNames.add("val9");
        fieldNames.add("val0");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list; add
        // or set on it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body needs proxyState to be non-null already. The field has no initializer, so a value
     * set through realm$injectObjectContext while the ServiceList constructor runs is kept when
     * this body runs; if nothing set it, this line throws NullPointerException. Setters called
     * before this line take the under-construction branch, and later calls write to the row
     * directly.
     */
    ServiceListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded-field list
     * held in BaseRealm.objectContext. The values are whatever that context holds at the moment of
     * the call, so the context has to be filled for this row before the proxy is created.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once a ProxyState exists, a second call cannot rebind the
        // proxy to another row or realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the ServiceList table; a ColumnInfo of
        // another model would throw ClassCastException here.
        this.columnInfo = (ServiceListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // While isUnderConstruction() is true, the setters read this flag to decide whether
        // constructor-time values reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the non-nullable integer id cell of the bound row. checkIfValid runs first, so an
     * unusable realm raises an exception instead of returning a stale value.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Handles id in one of three ways. During construction with default values refused, the value
     * is ignored. During construction with defaults accepted, it is written through the table with
     * the default flag set. After construction, it is written straight to the row.
     */
    @Override
    public void realmSet$id(long value) {
        // isUnderConstruction stays true until the proxy constructor calls
        // setConstructionFinished, so calls made by the ServiceList constructor land in this
        // branch.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, the constructor's value is dropped. For example, copy()
            // creates the object this way and then writes every field itself from the source.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the trailing true flag, which marks the value as a
            // default, instead of through the Row used after construction.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the bound row, and only after checkIfValid
        // has passed.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Returns the Name cell, or null when that cell holds null; the expected schema declares the
     * column nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * Uses the same three-way construction logic as realmSet$id. A null value clears the cell with
     * setNull, and only non-null text reaches setString.
     */
    @Override
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call in both branches. The id setter has no such case because a
            // long cannot be null.
            if (value == null) {
                row.getTable().setNull(columnInfo.NameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NameIndex, value);
        }
    }

    /**
     * Reads Cat from the bound row after the validity check. A null cell comes back as null, not
     * as an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Cat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CatIndex);
    }

    /**
     * Works like realmSet$Name for the Cat column: the value is dropped, written as a default, or
     * written directly depending on the construction state, and null is sent to setNull.
     */
    @Override
    public void realmSet$Cat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CatIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CatIndex, value);
        }
    }

    /**
     * Reads SubCat from the cell at SubCatIndex. The index was resolved by column name, so the
     * physical column order does not matter to this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$SubCat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SubCatIndex);
    }

    /**
     * SubCat setter. During construction, the write is skipped entirely unless default values are
     * accepted. After construction, null clears the cell and any other string replaces it.
     */
    @Override
    public void realmSet$SubCat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SubCatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SubCatIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SubCatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SubCatIndex, value);
        }
    }

    /**
     * Reads val1 and returns the stored text, or null, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val1Index);
    }

    /**
     * val1 setter with the same construction-time handling as realmSet$Name. After construction,
     * null goes to setNull and any other string, the empty string included, goes to setString.
     */
    @Override
    public void realmSet$val1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val1Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val1Index, value);
        }
    }

    /**
     * Reads val2 from the row at the cached val2Index, after the same validity check as the other
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val2Index);
    }

    /**
     * val2 setter. The write is dropped while constructing without default values, written to the
     * table with the default flag while constructing with them, and written directly to the row
     * afterwards.
     */
    @Override
    public void realmSet$val2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val2Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val2Index, value);
        }
    }

    /**
     * Reads val3 after checking the realm. The (String) cast is a no-op because getString already
     * returns a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val3Index);
    }

    /**
     * val3 setter. The construction-time branch returns before reaching checkIfValid; only the
     * branch taken after construction runs that check.
     */
    @Override
    public void realmSet$val3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val3Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val3Index, value);
        }
    }

    /**
     * Reads val4 from the bound row; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val4Index);
    }

    /**
     * val4 setter. A null value always clears the cell and is never stored as an empty string.
     */
    @Override
    public void realmSet$val4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val4Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val4Index, value);
        }
    }

    /**
     * Reads val5 from the cell at val5Index after checkIfValid.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val5Index);
    }

    /**
     * val5 setter. During construction the row is written through the Table with the default flag;
     * afterwards it is written through the Row.
     */
    @Override
    public void realmSet$val5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val5Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val5Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val5Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val5Index, value);
        }
    }

    /**
     * Reads val6 from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val6() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val6Index);
    }

    /**
     * val6 setter with the same null routing and construction-state handling as the other string
     * setters.
     */
    @Override
    public void realmSet$val6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val6Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val6Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val6Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val6Index, value);
        }
    }

    /**
     * Reads val7 from the cell at val7Index; null is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val7() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val7Index);
    }

    /**
     * val7 setter. If default values are refused while constructing, the given value never reaches
     * the row.
     */
    @Override
    public void realmSet$val7(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val7Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val7Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val7Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val7Index, value);
        }
    }

    /**
     * Reads val8 after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val8() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val8Index);
    }

    /**
     * val8 setter. After construction, the write goes directly to the row through setString or
     * setNull.
     */
    @Override
    public void realmSet$val8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val8Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val8Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val8Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val8Index, value);
        }
    }

    /**
     * Reads val9 from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val9() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val9Index);
    }

    /**
     * val9 setter, following the same three-way pattern as the other string setters.
     */
    @Override
    public void realmSet$val9(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val9Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val9Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val9Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val9Index, value);
        }
    }

    /**
     * Reads val0, the last column in FIELD_NAMES order, from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$val0() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.val0Index);
    }

    /**
     * val0 setter. val0 is the fourteenth column and the last field written by copy, insert and
     * the JSON readers.
     */
    @Override
    public void realmSet$val0(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.val0Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.val0Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.val0Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.val0Index, value);
        }
    }

    /**
     * Describes the ServiceList class as the schema should contain it: fourteen properties in
     * FIELD_NAMES order. The three flags read as primary key, indexed and required. No property is
     * a primary key or indexed, and only id is required, which matches validateTable requiring id
     * to be non-nullable and every string column to be nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceList");
        builder.addProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("Cat", RealmFieldType.STRING, false, false, false);
        builder.addProperty("SubCat", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val1", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val2", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val3", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val4", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val5", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val6", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val7", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val8", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val9", RealmFieldType.STRING, false, false, false);
        builder.addProperty("val0", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once during class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the class_ServiceList table in an open realm against what this model expects, and
     * returns the resolved column indexes. Each mismatch throws RealmMigrationNeededException with
     * the realm path. The checks run in a fixed order, so the first failure found is the one
     * reported.
     */
    public static ServiceListColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A realm without the table fails before any column is examined.
        if (!sharedRealm.hasTable("class_ServiceList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ServiceList' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ServiceList");
        final long columnCount = table.getColumnCount();
        // Fewer than 14 columns always fails. More than 14 fails unless allowExtraColumns is true,
        // in which case the extra columns are only logged at debug level. For example, 13 columns
        // throws; 15 columns with allowExtraColumns true continues; 15 columns with false throws.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over every column, extra ones included. The per-field checks
        // below look up by name and so do not depend on column order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved here, before the per-field checks. The nullability checks
        // below read these indexes.
        final ServiceListColumnInfo columnInfo = new ServiceListColumnInfo(sharedRealm, table);
        // The model declares no primary key, so any primary key found on the existing table is
        // reported as removed.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // id must exist, have type INTEGER and be non-nullable, because realmGet$id returns a
        // primitive long that cannot hold null.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        // Each string field goes through the same three checks in order: present, of type STRING,
        // and nullable. A non-nullable column fails because the model allows null in that field.
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }

        // Cat goes through the same presence, type and nullability checks as Name.
        if (!columnTypes.containsKey("Cat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Cat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Cat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Cat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Cat' is required. Either set @Required to field 'Cat' or migrate using RealmObjectSchema.setNullable().");
        }

        // SubCat is checked the same way; it fails if the column is missing, has a non-string
        // type, or was made required.
        if (!columnTypes.containsKey("SubCat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SubCat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SubCat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SubCat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SubCatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SubCat' is required. Either set @Required to field 'SubCat' or migrate using RealmObjectSchema.setNullable().");
        }

        // val1 through val0 repeat the string checks in FIELD_NAMES order. For example, a val3
        // column of type INTEGER fails the type check before its nullability is examined.
        if (!columnTypes.containsKey("val1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val1' is required. Either set @Required to field 'val1' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val2' is required. Either set @Required to field 'val2' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val3' is required. Either set @Required to field 'val3' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val4")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val4") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val4' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val4Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val4' is required. Either set @Required to field 'val4' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val5")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val5' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val5") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val5' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val5Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val5' is required. Either set @Required to field 'val5' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val6")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val6' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val6") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val6' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val6Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val6' is required. Either set @Required to field 'val6' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val7")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val7' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val7") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val7' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val7Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val7' is required. Either set @Required to field 'val7' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val8")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val8' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val8") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val8' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val8Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val8' is required. Either set @Required to field 'val8' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val9")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val9' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val9") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val9' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val9Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val9' is required. Either set @Required to field 'val9' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("val0")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val0' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val0") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val0' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.val0Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val0' is required. Either set @Required to field 'val0' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all fourteen fields have passed; the accessors then use the returned
        // indexes.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row first, with default values accepted so that constructor values are
     * stored. It then overwrites only the fields whose keys appear in json; fields whose keys are
     * absent keep the values set at creation.
     */
    @SuppressWarnings("cast")
    public static ServiceList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument is the accept-default-values flag, so values assigned while the
        // ServiceList constructor runs are written to the new row.
        ServiceList obj = realm.createObjectInternal(ServiceList.class, true, excludeFields);
        // id cannot be null: a JSON null throws IllegalArgumentException after the row has already
        // been created. getLong accepts numbers and numeric strings and throws JSONException for
        // anything else.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // For string fields, a JSON null clears the column. A non-null value is read with
        // getString, which turns numbers and booleans into text; for example, 12 becomes "12".
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$Name(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$Name((java.lang.String) json.getString("Name"));
            }
        }
        if (json.has("Cat")) {
            if (json.isNull("Cat")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$Cat(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$Cat((java.lang.String) json.getString("Cat"));
            }
        }
        if (json.has("SubCat")) {
            if (json.isNull("SubCat")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$SubCat(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$SubCat((java.lang.String) json.getString("SubCat"));
            }
        }
        if (json.has("val1")) {
            if (json.isNull("val1")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val1(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val1((java.lang.String) json.getString("val1"));
            }
        }
        if (json.has("val2")) {
            if (json.isNull("val2")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val2(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val2((java.lang.String) json.getString("val2"));
            }
        }
        if (json.has("val3")) {
            if (json.isNull("val3")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val3(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val3((java.lang.String) json.getString("val3"));
            }
        }
        if (json.has("val4")) {
            if (json.isNull("val4")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val4(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val4((java.lang.String) json.getString("val4"));
            }
        }
        if (json.has("val5")) {
            if (json.isNull("val5")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val5(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val5((java.lang.String) json.getString("val5"));
            }
        }
        if (json.has("val6")) {
            if (json.isNull("val6")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val6(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val6((java.lang.String) json.getString("val6"));
            }
        }
        if (json.has("val7")) {
            if (json.isNull("val7")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val7(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val7((java.lang.String) json.getString("val7"));
            }
        }
        if (json.has("val8")) {
            if (json.isNull("val8")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val8(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val8((java.lang.String) json.getString("val8"));
            }
        }
        if (json.has("val9")) {
            if (json.isNull("val9")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val9(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val9((java.lang.String) json.getString("val9"));
            }
        }
        if (json.has("val0")) {
            if (json.isNull("val0")) {
                ((ServiceListRealmProxyInterface) obj).realmSet$val0(null);
            } else {
                ((ServiceListRealmProxyInterface) obj).realmSet$val0((java.lang.String) json.getString("val0"));
            }
        }
        // The returned object is the managed proxy created above, not a plain ServiceList.
        return obj;
    }

    /**
     * Parses one JSON object into a plain ServiceList and only then copies it into the realm, so
     * nothing is written to the realm if parsing throws partway through.
     */
    @SuppressWarnings("cast")
    public static ServiceList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ServiceList obj = new ServiceList();
        // The reader must be positioned at the start of an object; beginObject throws otherwise,
        // and endObject below consumes the closing brace.
        reader.beginObject();
        // Keys are handled in stream order; a key that appears twice is applied twice, so the
        // later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader is not left in
                // the middle of a value. A null id is rejected here just as in the JSONObject
                // variant.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("Name")) {
                // A null token is consumed with skipValue because nextString does not accept it;
                // the field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$Name(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$Name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("Cat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$Cat(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$Cat((java.lang.String) reader.nextString());
                }
            } else if (name.equals("SubCat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$SubCat(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$SubCat((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val1(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val1((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val2(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val2((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val3(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val3((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val4(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val4((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val5(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val5((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val6(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val6((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val7(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val7((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val8")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val8(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val8((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val9")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val9(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val9((java.lang.String) reader.nextString());
                }
            } else if (name.equals("val0")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ServiceListRealmProxyInterface) obj).realmSet$val0(null);
                } else {
                    ((ServiceListRealmProxyInterface) obj).realmSet$val0((java.lang.String) reader.nextString());
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects and
                // arrays included, so extra fields do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes the managed copy, and that copy, not obj, is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ServiceList for object. It throws if object belongs to a realm on another
     * thread, returns object unchanged if it already lives in a realm with the same path, returns
     * the cache entry if object was already copied in this operation, and otherwise copies it
     * field by field.
     */
    public static ServiceList copyOrUpdate(Realm realm, ServiceList object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison. A proxy from a realm opened on
                // another thread therefore throws IllegalArgumentException even when both realms
                // use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // The same path means the object already lives in this realm file, so no copy is
                // made.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made during one copy operation, so
        // copying the same source object twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceList) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills all fourteen fields from newObject. The cache is checked
     * first, so an object already copied in this operation is not copied again.
     */
    public static ServiceList copy(Realm realm, ServiceList newObject, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceList) cachedRealmObject;
        } else {
            final List<String> excludeFields = Collections.emptyList();
            // false refuses default values, so anything the ServiceList constructor assigns is
            // dropped, and every column is set only from newObject below.
            ServiceList realmObject = realm.createObjectInternal(ServiceList.class, false, excludeFields);
            // Registered before the field writes, so the cache already points at the new object
            // while its fields are being copied.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ServiceListRealmProxyInterface) realmObject).realmSet$id(((ServiceListRealmProxyInterface) newObject).realmGet$id());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$Name(((ServiceListRealmProxyInterface) newObject).realmGet$Name());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$Cat(((ServiceListRealmProxyInterface) newObject).realmGet$Cat());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$SubCat(((ServiceListRealmProxyInterface) newObject).realmGet$SubCat());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val1(((ServiceListRealmProxyInterface) newObject).realmGet$val1());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val2(((ServiceListRealmProxyInterface) newObject).realmGet$val2());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val3(((ServiceListRealmProxyInterface) newObject).realmGet$val3());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val4(((ServiceListRealmProxyInterface) newObject).realmGet$val4());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val5(((ServiceListRealmProxyInterface) newObject).realmGet$val5());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val6(((ServiceListRealmProxyInterface) newObject).realmGet$val6());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val7(((ServiceListRealmProxyInterface) newObject).realmGet$val7());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val8(((ServiceListRealmProxyInterface) newObject).realmGet$val8());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val9(((ServiceListRealmProxyInterface) newObject).realmGet$val9());
            ((ServiceListRealmProxyInterface) realmObject).realmSet$val0(((ServiceListRealmProxyInterface) newObject).realmGet$val0());
            // The new row holds exactly newObject's values, read through its getters.
            return realmObject;
        }
    }

    /**
     * Adds object as a new row through native table writes, bypassing the proxy setters, and
     * returns its row index. An object already managed by a realm at the same path is not copied;
     * its existing row index is returned instead.
     */
    public static long insert(Realm realm, ServiceList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Both conditions are needed: a plain object has no realm, and a proxy from a
            // different realm file must still be copied as a new row.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // Table, native pointer and column indexes are looked up on every call; the iterator
        // overload below fetches them once, outside its loop.
        Table table = realm.getTable(ServiceList.class);
        long tableNativePtr = table.getNativePtr();
        ServiceListColumnInfo columnInfo = (ServiceListColumnInfo) realm.schema.getColumnInfo(ServiceList.class);
        // A fresh row is appended without any lookup by id, so inserting two objects with the same
        // id produces two rows.
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source object to its new row index. The iterator overloads check the
        // cache to skip objects that are already inserted.
        cache.put(object, rowIndex);
        // id is written unconditionally. The trailing false marks these writes as ordinary values,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((ServiceListRealmProxyInterface) object).realmGet$id(), false);
        // A null string is not written, so that cell keeps the value the newly created row starts
        // with.
        String realmGet$Name = ((ServiceListRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        }
        String realmGet$Cat = ((ServiceListRealmProxyInterface) object).realmGet$Cat();
        if (realmGet$Cat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CatIndex, rowIndex, realmGet$Cat, false);
        }
        String realmGet$SubCat = ((ServiceListRealmProxyInterface) object).realmGet$SubCat();
        if (realmGet$SubCat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SubCatIndex, rowIndex, realmGet$SubCat, false);
        }
        String realmGet$val1 = ((ServiceListRealmProxyInterface) object).realmGet$val1();
        if (realmGet$val1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val1Index, rowIndex, realmGet$val1, false);
        }
        String realmGet$val2 = ((ServiceListRealmProxyInterface) object).realmGet$val2();
        if (realmGet$val2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val2Index, rowIndex, realmGet$val2, false);
        }
        String realmGet$val3 = ((ServiceListRealmProxyInterface) object).realmGet$val3();
        if (realmGet$val3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val3Index, rowIndex, realmGet$val3, false);
        }
        String realmGet$val4 = ((ServiceListRealmProxyInterface) object).realmGet$val4();
        if (realmGet$val4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val4Index, rowIndex, realmGet$val4, false);
        }
        String realmGet$val5 = ((ServiceListRealmProxyInterface) object).realmGet$val5();
        if (realmGet$val5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val5Index, rowIndex, realmGet$val5, false);
        }
        String realmGet$val6 = ((ServiceListRealmProxyInterface) object).realmGet$val6();
        if (realmGet$val6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val6Index, rowIndex, realmGet$val6, false);
        }
        String realmGet$val7 = ((ServiceListRealmProxyInterface) object).realmGet$val7();
        if (realmGet$val7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val7Index, rowIndex, realmGet$val7, false);
        }
        String realmGet$val8 = ((ServiceListRealmProxyInterface) object).realmGet$val8();
        if (realmGet$val8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val8Index, rowIndex, realmGet$val8, false);
        }
        String realmGet$val9 = ((ServiceListRealmProxyInterface) object).realmGet$val9();
        if (realmGet$val9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val9Index, rowIndex, realmGet$val9, false);
        }
        String realmGet$val0 = ((ServiceListRealmProxyInterface) object).realmGet$val0();
        if (realmGet$val0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val0Index, rowIndex, realmGet$val0, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator into one table, reusing the table pointer and column
     * indexes for all of them. Nothing is returned; the row indexes go into cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ServiceList.class);
        long tableNativePtr = table.getNativePtr();
        ServiceListColumnInfo columnInfo = (ServiceListColumnInfo) realm.schema.getColumnInfo(ServiceList.class);
        ServiceList object = null;
        while (objects.hasNext()) {
            // Each element is cast to ServiceList, so an iterator that yields another model type
            // throws ClassCastException.
            object = (ServiceList) objects.next();
            // Objects already in cache are skipped. For example, an iterator returning a, b, a
            // creates two rows and leaves two entries in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // A managed object from this realm file is not duplicated: its existing row
                    // index is cached and the loop moves on.
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // From here the steps match the single-object insert, including skipping null
                // strings.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((ServiceListRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$Name = ((ServiceListRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                }
                String realmGet$Cat = ((ServiceListRealmProxyInterface) object).realmGet$Cat();
                if (realmGet$Cat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CatIndex, rowIndex, realmGet$Cat, false);
                }
                String realmGet$SubCat = ((ServiceListRealmProxyInterface) object).realmGet$SubCat();
                if (realmGet$SubCat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SubCatIndex, rowIndex, realmGet$SubCat, false);
                }
                String realmGet$val1 = ((ServiceListRealmProxyInterface) object).realmGet$val1();
                if (realmGet$val1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val1Index, rowIndex, realmGet$val1, false);
                }
                String realmGet$val2 = ((ServiceListRealmProxyInterface) object).realmGet$val2();
                if (realmGet$val2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val2Index, rowIndex, realmGet$val2, false);
                }
                String realmGet$val3 = ((ServiceListRealmProxyInterface) object).realmGet$val3();
                if (realmGet$val3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val3Index, rowIndex, realmGet$val3, false);
                }
                String realmGet$val4 = ((ServiceListRealmProxyInterface) object).realmGet$val4();
                if (realmGet$val4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val4Index, rowIndex, realmGet$val4, false);
                }
                String realmGet$val5 = ((ServiceListRealmProxyInterface) object).realmGet$val5();
                if (realmGet$val5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val5Index, rowIndex, realmGet$val5, false);
                }
                String realmGet$val6 = ((ServiceListRealmProxyInterface) object).realmGet$val6();
                if (realmGet$val6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val6Index, rowIndex, realmGet$val6, false);
                }
                String realmGet$val7 = ((ServiceListRealmProxyInterface) object).realmGet$val7();
                if (realmGet$val7 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val7Index, rowIndex, realmGet$val7, false);
                }
                String realmGet$val8 = ((ServiceListRealmProxyInterface) object).realmGet$val8();
                if (realmGet$val8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val8Index, rowIndex, realmGet$val8, false);
                }
                String realmGet$val9 = ((ServiceListRealmProxyInterface) object).realmGet$val9();
                if (realmGet$val9 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val9Index, rowIndex, realmGet$val9, false);
                }
                String realmGet$val0 = ((ServiceListRealmProxyInterface) object).realmGet$val0();
                if (realmGet$val0 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val0Index, rowIndex, realmGet$val0, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as insert, except that every string column is written, with null
     * values cleared explicitly through nativeSetNull instead of skipped. A new row is appended
     * here as well; no existing row is searched for.
     */
    public static long insertOrUpdate(Realm realm, ServiceList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ServiceList.class);
        long tableNativePtr = table.getNativePtr();
        ServiceListColumnInfo columnInfo = (ServiceListColumnInfo) realm.schema.getColumnInfo(ServiceList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((ServiceListRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$Name = ((ServiceListRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        } else {
            // Stores null explicitly; insert would leave the new row's initial value in place
            // here.
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
        }
        String realmGet$Cat = ((ServiceListRealmProxyInterface) object).realmGet$Cat();
        if (realmGet$Cat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CatIndex, rowIndex, realmGet$Cat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CatIndex, rowIndex, false);
        }
        String realmGet$SubCat = ((ServiceListRealmProxyInterface) object).realmGet$SubCat();
        if (realmGet$SubCat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SubCatIndex, rowIndex, realmGet$SubCat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SubCatIndex, rowIndex, false);
        }
        String realmGet$val1 = ((ServiceListRealmProxyInterface) object).realmGet$val1();
        if (realmGet$val1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val1Index, rowIndex, realmGet$val1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val1Index, rowIndex, false);
        }
        String realmGet$val2 = ((ServiceListRealmProxyInterface) object).realmGet$val2();
        if (realmGet$val2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val2Index, rowIndex, realmGet$val2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val2Index, rowIndex, false);
        }
        String realmGet$val3 = ((ServiceListRealmProxyInterface) object).realmGet$val3();
        if (realmGet$val3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val3Index, rowIndex, realmGet$val3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val3Index, rowIndex, false);
        }
        String realmGet$val4 = ((ServiceListRealmProxyInterface) object).realmGet$val4();
        if (realmGet$val4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val4Index, rowIndex, realmGet$val4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val4Index, rowIndex, false);
        }
        String realmGet$val5 = ((ServiceListRealmProxyInterface) object).realmGet$val5();
        if (realmGet$val5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val5Index, rowIndex, realmGet$val5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val5Index, rowIndex, false);
        }
        String realmGet$val6 = ((ServiceListRealmProxyInterface) object).realmGet$val6();
        if (realmGet$val6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val6Index, rowIndex, realmGet$val6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val6Index, rowIndex, false);
        }
        String realmGet$val7 = ((ServiceListRealmProxyInterface) object).realmGet$val7();
        if (realmGet$val7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val7Index, rowIndex, realmGet$val7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val7Index, rowIndex, false);
        }
        String realmGet$val8 = ((ServiceListRealmProxyInterface) object).realmGet$val8();
        if (realmGet$val8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val8Index, rowIndex, realmGet$val8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val8Index, rowIndex, false);
        }
        String realmGet$val9 = ((ServiceListRealmProxyInterface) object).realmGet$val9();
        if (realmGet$val9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val9Index, rowIndex, realmGet$val9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val9Index, rowIndex, false);
        }
        String realmGet$val0 = ((ServiceListRealmProxyInterface) object).realmGet$val0();
        if (realmGet$val0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.val0Index, rowIndex, realmGet$val0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.val0Index, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It does the lookups once outside the loop, applies the same
     * cache and same-realm skips as the iterator insert, and writes nulls explicitly for every
     * string column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ServiceList.class);
        long tableNativePtr = table.getNativePtr();
        ServiceListColumnInfo columnInfo = (ServiceListColumnInfo) realm.schema.getColumnInfo(ServiceList.class);
        ServiceList object = null;
        while (objects.hasNext()) {
            object = (ServiceList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // From here each object gets a new row filled exactly as in the single-object
                // insertOrUpdate.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((ServiceListRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$Name = ((ServiceListRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
                }
                String realmGet$Cat = ((ServiceListRealmProxyInterface) object).realmGet$Cat();
                if (realmGet$Cat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CatIndex, rowIndex, realmGet$Cat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CatIndex, rowIndex, false);
                }
                String realmGet$SubCat = ((ServiceListRealmProxyInterface) object).realmGet$SubCat();
                if (realmGet$SubCat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SubCatIndex, rowIndex, realmGet$SubCat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SubCatIndex, rowIndex, false);
                }
                String realmGet$val1 = ((ServiceListRealmProxyInterface) object).realmGet$val1();
                if (realmGet$val1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val1Index, rowIndex, realmGet$val1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val1Index, rowIndex, false);
                }
                String realmGet$val2 = ((ServiceListRealmProxyInterface) object).realmGet$val2();
                if (realmGet$val2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val2Index, rowIndex, realmGet$val2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val2Index, rowIndex, false);
                }
                String realmGet$val3 = ((ServiceListRealmProxyInterface) object).realmGet$val3();
                if (realmGet$val3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val3Index, rowIndex, realmGet$val3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val3Index, rowIndex, false);
                }
                String realmGet$val4 = ((ServiceListRealmProxyInterface) object).realmGet$val4();
                if (realmGet$val4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val4Index, rowIndex, realmGet$val4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val4Index, rowIndex, false);
                }
                String realmGet$val5 = ((ServiceListRealmProxyInterface) object).realmGet$val5();
                if (realmGet$val5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val5Index, rowIndex, realmGet$val5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val5Index, rowIndex, false);
                }
                String realmGet$val6 = ((ServiceListRealmProxyInterface) object).realmGet$val6();
                if (realmGet$val6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val6Index, rowIndex, realmGet$val6, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val6Index, rowIndex, false);
                }
                String realmGet$val7 = ((ServiceListRealmProxyInterface) object).realmGet$val7();
                if (realmGet$val7 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val7Index, rowIndex, realmGet$val7, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val7Index, rowIndex, false);
                }
                String realmGet$val8 = ((ServiceListRealmProxyInterface) object).realmGet$val8();
                if (realmGet$val8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val8Index, rowIndex, realmGet$val8, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val8Index, rowIndex, false);
                }
                String realmGet$val9 = ((ServiceListRealmProxyInterface) object).realmGet$val9();
                if (realmGet$val9 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val9Index, rowIndex, realmGet$val9, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val9Index, rowIndex, false);
                }
                String realmGet$val0 = ((ServiceListRealmProxyInterface) object).realmGet$val0();
                if (realmGet$val0 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.val0Index, rowIndex, realmGet$val0, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.val0Index, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain ServiceList holding the current values of realmObject. The cache and the
     * depth bookkeeping let a caller copying a graph reuse one copy per source object.
     */
    public static ServiceList createDetachedCopy(ServiceList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. With maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceList unmanagedObject;
        // First visit: a new plain ServiceList is cached together with the depth it was reached
        // at.
        if (cachedObject == null) {
            unmanagedObject = new ServiceList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and met again at depth 3 is returned as it
                // is. Met again at depth 1, it falls through, its minDepth drops to 1, and its
                // fields are filled again below.
                return (ServiceList)cachedObject.object;
            }
            unmanagedObject = (ServiceList)cachedObject.object;
            // Lowering minDepth records the shallowest depth seen, so a later visit at that depth
            // or deeper reuses the object.
            cachedObject.minDepth = currentDepth;
        }
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$id(((ServiceListRealmProxyInterface) realmObject).realmGet$id());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$Name(((ServiceListRealmProxyInterface) realmObject).realmGet$Name());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$Cat(((ServiceListRealmProxyInterface) realmObject).realmGet$Cat());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$SubCat(((ServiceListRealmProxyInterface) realmObject).realmGet$SubCat());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val1(((ServiceListRealmProxyInterface) realmObject).realmGet$val1());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val2(((ServiceListRealmProxyInterface) realmObject).realmGet$val2());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val3(((ServiceListRealmProxyInterface) realmObject).realmGet$val3());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val4(((ServiceListRealmProxyInterface) realmObject).realmGet$val4());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val5(((ServiceListRealmProxyInterface) realmObject).realmGet$val5());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val6(((ServiceListRealmProxyInterface) realmObject).realmGet$val6());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val7(((ServiceListRealmProxyInterface) realmObject).realmGet$val7());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val8(((ServiceListRealmProxyInterface) realmObject).realmGet$val8());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val9(((ServiceListRealmProxyInterface) realmObject).realmGet$val9());
        ((ServiceListRealmProxyInterface) unmanagedObject).realmSet$val0(((ServiceListRealmProxyInterface) realmObject).realmGet$val0());
        return unmanagedObject;
    }

    /**
     * Builds a one-line description such as ServiceList = proxy[{id:7},{Name:null},...] by reading
     * every field from the row. An invalid object yields "Invalid object" instead.
     */
    @Override
    public String toString() {
        // Checked first so that the getters below, which call checkIfValid, do not throw for an
        // object whose row or realm is no longer usable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceList = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        // Each string getter is called twice, once for the null test and once for the value; a
        // null cell prints as the text null.
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Cat:");
        stringBuilder.append(realmGet$Cat() != null ? realmGet$Cat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubCat:");
        stringBuilder.append(realmGet$SubCat() != null ? realmGet$SubCat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val1:");
        stringBuilder.append(realmGet$val1() != null ? realmGet$val1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val2:");
        stringBuilder.append(realmGet$val2() != null ? realmGet$val2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val3:");
        stringBuilder.append(realmGet$val3() != null ? realmGet$val3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val4:");
        stringBuilder.append(realmGet$val4() != null ? realmGet$val4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val5:");
        stringBuilder.append(realmGet$val5() != null ? realmGet$val5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val6:");
        stringBuilder.append(realmGet$val6() != null ? realmGet$val6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val7:");
        stringBuilder.append(realmGet$val7() != null ? realmGet$val7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val8:");
        stringBuilder.append(realmGet$val8() != null ? realmGet$val8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val9:");
        stringBuilder.append(realmGet$val9() != null ? realmGet$val9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val0:");
        stringBuilder.append(realmGet$val0() != null ? realmGet$val0() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding, which copyOrUpdate, insert and insertOrUpdate read for
     * their thread, path and row-index checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's location (realm path, table name and row index), the same three values
     * that equals compares, so the two agree. Field contents do not affect the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With a path hash p, a table hash t and row 3, the result is 31*(31*(31*17 + p) + t) + 3;
        // int overflow wraps silently.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves. For row 3 the
        // high half is 0, so the term is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same realm
     * path, even if they are different Java objects. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain ServiceList is never equal to a proxy,
        // even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceListRealmProxy aServiceList = (ServiceListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aServiceList.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal; one null path and one non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index must match too; a different row in the same table means a different
        // object.
        if (proxyState.getRow$realm().getIndex() != aServiceList.proxyState.getRow$realm().getIndex())  return false;

        return true;
    }

    /**
     * Internal table name: the class_ prefix plus the model name used when building the expected
     * schema. validateTable looks up the same string.
     */
    public static String getTableName() {
        return "class_ServiceList";
    }
}
