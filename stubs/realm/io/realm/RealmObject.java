/*
 * Stand-in for io.realm.RealmObject. Realm's native core does not load on the JVM, so the app's
 * models are kept by a small object store (LocalObjectStore); they stay plain classes, read and
 * written reflectively, field by field.
 */
package io.realm;

/** Base class of the app's stored models. */
public abstract class RealmObject {
}
