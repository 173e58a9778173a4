// Stand-in for Realm: every instance opens the same in-memory store of the process.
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

    /** Gives the process a default configuration unless setDefaultConfiguration already set one. */
    public static synchronized void init(Context context) {
        // Context is ignored; Realm's init throws on a null one.
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance.");
        }
        return new Realm(defaultConfiguration);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> type) {
        checkIfValid();
        if (!configuration.allowQueriesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled.");
        }
        return new RealmQuery<>(this, type, (List<E>) OsSharedRealm.rows(type));
    }

    /** Runs the transaction while holding the store's write lock. */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        sharedRealm.beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Commits even when the transaction throws, so its writes stay; Realm cancels them
            // before rethrowing.
            sharedRealm.commitTransaction();
        }
    }

    /** Stores the object, replacing a stored one of its class with an equal primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkIfValid();
        Object key = object.primaryKey();
        for (Object row : OsSharedRealm.rows(object.getClass())) {
            if (row == object || key != null && key.equals(((RealmObject) row).primaryKey())) {
                OsSharedRealm.remove(row);
            }
        }
        OsSharedRealm.insert(object);
    }

    public void deleteAll() {
        checkIfValid();
        OsSharedRealm.clear();
    }
}
