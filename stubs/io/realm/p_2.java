// Stand-in for Realm's RealmResults iterator.
package io.realm;

public final class p_2<E> extends io.realm.internal.q_2<E> {
    public p_2(RealmResults<E> results) {
        super(results);
    }
}
