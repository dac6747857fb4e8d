/*
 * Stand-in for io.realm.RealmResults. Realm's native core does not load on the JVM; a query result
 * here is a list of the stored objects that matched when the query ran.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final Realm realm;
    private final Class<?> type;

    RealmResults(Realm realm, Class<?> type, List<E> matches) {
        super(matches);
        this.realm = realm;
        this.type = type;
    }

    /** Deletes every object in these results from the store (inside a write transaction). */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean any = !isEmpty();
        realm.store().remove(type, this);
        clear();
        return any;
    }
}
