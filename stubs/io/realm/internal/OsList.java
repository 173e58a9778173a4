// Stand-in for Realm's native list: a stored object's list stays valid while the object is stored.
package io.realm.internal;

import io.realm.RealmObject;

public final class OsList {
    private final RealmObject owner;

    public OsList(RealmObject owner) {
        this.owner = owner;
    }

    /** Whether the list can still be read: its owner has not been deleted. */
    public boolean isValid() {
        return owner.isValid();
    }
}
