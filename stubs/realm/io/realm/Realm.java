/*
 * Stand-in for io.realm.Realm. Realm's native core does not load on the JVM (nor under
 * Robolectric), so this is a small working object store with the calls the app makes: objects are
 * kept per process, saved to a JSON file under the app's files dir on each commit, and read back
 * on first use in a new process, so saved payments and cached accounts survive a restart.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Like Realm, every getDefaultInstance() on the (main) thread shares one counted instance. */
    private static Realm defaultInstance;

    private final RealmConfiguration configuration;
    private final LocalObjectStore store;
    private int references;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = LocalObjectStore.open(configuration);
    }

    /**
     * Sets the application the store's file lives under and a default configuration. Later calls
     * with the same application do nothing; a different application object is a new process, so
     * what was loaded is forgotten and read again from that application's files.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != applicationContext) {
            applicationContext = app;
            forgetLoadedData();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /**
     * Stand-in only: drops every object held in memory (and the open instance), as the end of the
     * process would, so the next getDefaultInstance() reads the saved file again.
     */
    public static synchronized void forgetLoadedData() {
        LocalObjectStore.forgetAll();
        defaultInstance = null;
    }

    static synchronized File filesDir() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (defaultInstance == null || defaultInstance.references == 0
                || defaultInstance.configuration != defaultConfiguration) {
            defaultInstance = new Realm(defaultConfiguration);
        }
        defaultInstance.references++;
        return defaultInstance;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    /** Ends the write transaction and saves the whole store to its file. */
    public void commitTransaction() {
        checkInTransaction();
        store.save();
        inTransaction = false;
    }

    /** A new stored object; set its fields with its setters before the commit. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = LocalObjectStore.newInstance(clazz);
        store.table(clazz).add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    /** Releases one reference; the instance closes (dropping an open transaction) at the last. */
    public void close() {
        synchronized (Realm.class) {
            if (references == 0) {
                return;
            }
            references--;
            if (references == 0 && inTransaction) {
                store.load();
                inTransaction = false;
            }
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    /** An unmanaged copy that stays readable after this instance is closed. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        return LocalObjectStore.copy(realmObject);
    }

    LocalObjectStore store() {
        return store;
    }

    void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
