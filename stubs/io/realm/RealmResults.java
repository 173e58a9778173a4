// Stand-in for Realm's RealmResults: the rows a query found, in store order. q is the realm it
// came from, r its model class (null for a query over a list), s deletes its rows (s.a()).
// The lists of each row are bound to q, so a reader can tell when q closes or the row goes.
package io.realm;

import N4.f_2;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    public final BaseRealm q;
    public final Class<E> r;
    public final OsResults s;
    private final List<E> rows;

    RealmResults(BaseRealm realm, Class<E> type, List<E> rows) {
        q = realm;
        r = type;
        this.rows = new ArrayList<>(rows);
        s = new OsResults(this.rows);
        for (E row : this.rows) {
            for (Class<?> c = row.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == RealmList.class) {
                        RealmList<?> list = (RealmList<?>) RealmQuery.read(row, field.getName());
                        if (list != null) {
                            list.s = realm;
                            list.r = new f_2(new OsList((RealmObject) row));
                        }
                    }
                }
            }
        }
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
