// Stand-in for Realm's RealmObject: the base of every stored model. An object is stored (valid)
// from the write that inserts it until the write that deletes it.
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class RealmObject {

    /** Removes this object from the store; must run inside a write transaction. */
    public final void deleteFromRealm() {
        OsSharedRealm.remove(this);
    }

    public final boolean isValid() {
        // Unmanaged objects read as invalid here; Realm calls them valid.
        return OsSharedRealm.contains(this);
    }

    /** The primary key: a stored object with an equal key is replaced by insertOrUpdate. */
    protected Object primaryKey() {
        return null;
    }
}
