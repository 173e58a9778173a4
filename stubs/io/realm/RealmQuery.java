// Stand-in for Realm's RealmQuery over the in-memory store: each condition narrows the rows at
// once. Field names may be paths through linked objects, such as "soundType.drumSetType".
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> type;
    private List<E> rows;

    RealmQuery(BaseRealm realm, Class<E> type, List<E> rows) {
        this.realm = realm;
        this.type = type;
        this.rows = rows;
    }

    public RealmQuery(RealmResults<E> results) {
        this(results.baseRealm, null, results);
    }

    public RealmQuery(RealmResults<E> results, Class<E> type) {
        this(results.baseRealm, type, results);
    }

    /** Keeps the rows whose field equals the value (an int, String or Boolean). */
    public RealmQuery<E> equalTo(String field, Object value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            // An unknown field name throws only when a row is read, so a query over no rows never
            // checks it; Realm checks names against the schema when the condition is added.
            if (Objects.equals(read(row, field), value)) kept.add(row);
        }
        rows = kept;
        return this;
    }

    /** Keeps the first row for each value of the field. */
    public RealmQuery<E> distinct(String field) {
        List<E> kept = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (E row : rows) {
            if (seen.add(read(row, field))) kept.add(row);
        }
        rows = kept;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, type, rows);
    }

    /** The first matching row, or null when none matches. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    static Object read(Object row, String path) {
        for (String name : path.split("\\.")) {
            if (row == null) return null;
            try {
                row = field(row.getClass(), name).get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return row;
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }
}
