/*
 * Stand-in for io.realm.RealmQuery. Realm's native core does not load on the JVM; a query here
 * filters the stored objects of one class by field values (field names as declared in the model).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> type;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        LocalObjectStore.field(type, fieldName); // fails like Realm for an unknown field
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> matches = new ArrayList<>();
        for (Object object : realm.store().table(type)) {
            if (matches(object)) {
                matches.add(type.cast(object));
            }
        }
        return new RealmResults<>(realm, type, matches);
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = LocalObjectStore.get(object, LocalObjectStore.field(type, fields.get(i)));
            Object wanted = values.get(i);
            boolean same = actual instanceof Number && wanted instanceof Number
                    ? ((Number) actual).longValue() == ((Number) wanted).longValue()
                    : actual == null ? wanted == null : actual.equals(wanted);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
