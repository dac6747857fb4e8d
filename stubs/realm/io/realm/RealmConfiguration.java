/*
 * Stand-in for io.realm.RealmConfiguration. Realm's native core does not load on the JVM; the
 * configuration names the file (under the app's files dir) the stand-in store is saved to.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    /** The store's file: the Realm file name with ".json", as it is saved as JSON. */
    File getFile() {
        return new File(directory, name + ".json");
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    /** If the saved file can't be read back, start empty instead of failing. */
    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {

        private final File directory;
        private final String name = DEFAULT_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
