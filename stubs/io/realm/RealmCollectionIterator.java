// Stand-in for Realm's RealmResults iterator.
package io.realm;

public final class RealmCollectionIterator<E> extends io.realm.internal.OsResultsIterator<E> {
    public RealmCollectionIterator(RealmResults<E> results) {
        super(results);
    }
}
