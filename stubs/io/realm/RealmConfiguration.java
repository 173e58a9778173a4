// Stand-in for Realm's configuration and its builder (a() builds). j lets writes run on the main
// thread and k queries; c asks for stored data to be dropped rather than migrated, which changes
// nothing here: the in-memory store keeps no schema versions.
package io.realm;

public final class RealmConfiguration {
    public final boolean allowWritesOnUiThread;
    public final boolean allowQueriesOnUiThread;

    RealmConfiguration(Builder builder) {
        allowWritesOnUiThread = builder.j;
        allowQueriesOnUiThread = builder.k;
    }

    public static final class Builder {
        public boolean j;
        public boolean k;
        public boolean c;

        public RealmConfiguration a() {
            return new RealmConfiguration(this);
        }
    }
}
