// Stand-in for Realm's RealmResults: the rows a query found, in store order. baseRealm is the realm
// it came from, classSpec its model class (null for a query over a list), osResults deletes its rows
// (osResults.clear()). The lists of each row are bound to baseRealm, so a reader can tell when it closes or the row goes.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    public final BaseRealm baseRealm;
    public final Class<E> classSpec;
    public final OsResults osResults;
    private final List<E> rows;

    RealmResults(BaseRealm realm, Class<E> type, List<E> rows) {
        baseRealm = realm;
        classSpec = type;
        // Copied, so later writes never reach these results; Realm's results on a looper thread
        // update after each commit.
        this.rows = new ArrayList<>(rows);
        osResults = new OsResults(this.rows);
        for (E row : this.rows) {
            for (Class<?> c = row.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == RealmList.class) {
                        RealmList<?> list = (RealmList<?>) RealmQuery.read(row, field.getName());
                        if (list != null) {
                            list.baseRealm = realm;
                            list.osListOperator = new ManagedListOperator(new OsList((RealmObject) row));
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
