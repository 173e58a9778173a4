// Stand-in for Realm's results iterator. It walks the snapshot the results hold, so rows may be
// deleted while iterating.
package io.realm.internal;

import java.util.Iterator;
import java.util.List;

public abstract class OsResultsIterator<E> implements Iterator<E> {
    private final Iterator<E> rows;

    protected OsResultsIterator(List<E> rows) {
        this.rows = rows.iterator();
    }

    @Override
    public boolean hasNext() {
        return rows.hasNext();
    }

    @Override
    public E next() {
        return rows.next();
    }
}
