/*
 * Stand-in for io.realm.RealmList. Realm's native core does not load on the JVM; a to-many link in
 * a stored model is a plain list here, saved inline with the object that holds it.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
