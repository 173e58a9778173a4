// Stand-in for Realm's configuration and its builder. allowWritesOnUiThread lets writes run on the
// main thread and allowQueriesOnUiThread queries; deleteRealmIfMigrationNeeded asks for stored data to be dropped rather than migrated, which changes
// nothing here: the in-memory store keeps no schema versions.
package io.realm;

public final class RealmConfiguration {
    public final boolean allowWritesOnUiThread;
    public final boolean allowQueriesOnUiThread;

    RealmConfiguration(Builder builder) {
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
    }

    public static final class Builder {
        public boolean allowWritesOnUiThread;
        /**
         * False by default here; Realm's builder allows UI-thread queries by default.
         */
        public boolean allowQueriesOnUiThread;
        public boolean deleteRealmIfMigrationNeeded;

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
