// Stand-in for Realm's native results: clear() deletes every row the results hold from the store.
package io.realm.internal;

import io.realm.RealmObject;

import java.util.List;

public final class OsResults {
    private final List<?> rows;

    public OsResults(List<?> rows) {
        this.rows = rows;
    }

    public void clear() {
        for (Object row : rows) {
            ((RealmObject) row).deleteFromRealm();
        }
    }
}
