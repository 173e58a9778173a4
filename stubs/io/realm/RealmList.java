// Stand-in for Realm's RealmList: a plain list until its owner is read from the store; then s is
// the realm it was read through and r its list operator. h() queries the list.
package io.realm;

import N4.f_2;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public f_2 r;
    public BaseRealm s;

    public RealmQuery<E> h() {
        return new RealmQuery<>(s, null, this);
    }
}
