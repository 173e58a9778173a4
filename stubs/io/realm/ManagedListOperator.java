// Stand-in for Realm's list operator: osList is the native list behind a stored RealmList.
package io.realm;

import io.realm.internal.OsList;

public final class ManagedListOperator {
    public final OsList osList;

    public ManagedListOperator(OsList osList) {
        this.osList = osList;
    }
}
