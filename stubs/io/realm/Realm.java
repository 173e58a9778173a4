// Stand-in for Realm: every instance opens the same in-memory store of the process.
// J initialises, L sets the default configuration, H runs a write transaction.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.internal.OsSharedRealm;

import java.util.List;

public final class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Gives the process a default configuration unless L already set one. */
    public static synchronized void J(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().a();
        }
    }

    public static synchronized void L(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.J(Context) before creating a Realm instance.");
        }
        return new Realm(defaultConfiguration);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> type) {
        c();
        if (!s.allowQueriesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled.");
        }
        return new RealmQuery<>(this, type, (List<E>) OsSharedRealm.rows(type));
    }

    /** Runs the transaction while holding the store's write lock. */
    public void H(Transaction transaction) {
        c();
        u.beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            u.commitTransaction();
        }
    }

    /** Stores the object, replacing a stored one of its class with an equal primary key. */
    public void insertOrUpdate(RealmObject object) {
        c();
        Object key = object.primaryKey();
        for (Object row : OsSharedRealm.rows(object.getClass())) {
            if (row == object || key != null && key.equals(((RealmObject) row).primaryKey())) {
                OsSharedRealm.remove(row);
            }
        }
        OsSharedRealm.insert(object);
    }

    public void deleteAll() {
        c();
        OsSharedRealm.clear();
    }
}
