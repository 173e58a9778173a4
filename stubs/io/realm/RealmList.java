// Stand-in for Realm's RealmList: a plain list until its owner is read from the store; then baseRealm
// is the realm it was read through and osListOperator its list operator. where() queries the list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public ManagedListOperator osListOperator;
    public BaseRealm baseRealm;

    public RealmQuery<E> where() {
        // Realm throws here for an unmanaged list.
        return new RealmQuery<>(baseRealm, null, this);
    }
}
