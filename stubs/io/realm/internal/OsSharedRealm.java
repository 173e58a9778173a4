// Stand-in for Realm's shared native realm. Here it is the one in-memory store of the process:
// rows are kept per model class, and one write lock serialises transactions from every thread.
package io.realm.internal;

import android.os.Looper;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    public final io.realm.internal.android.AndroidCapabilities capabilities = new io.realm.internal.android.AndroidCapabilities(Looper.myLooper());
    public final RealmNotifier realmNotifier = new RealmNotifier(Looper.myLooper());
    private final RealmConfiguration configuration;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Blocks while another thread writes; the main thread may write only if the configuration allows it. */
    public void beginTransaction() {
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        // Reentrant, so a nested begin on one thread passes; Realm throws when a write transaction
        // is already open.
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        // Only unlocks; Realm writes the changes to its file here and notifies other instances.
        WRITE_LOCK.unlock();
    }

    public void close() {
        capabilities.closed = true;
    }

    public static synchronized List<Object> rows(Class<?> type) {
        List<Object> rows = TABLES.get(type);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    public static synchronized boolean contains(Object row) {
        List<Object> rows = TABLES.get(row.getClass());
        return rows != null && rows.contains(row);
    }

    public static synchronized void insert(Object row) {
        checkInTransaction();
        List<Object> rows = TABLES.get(row.getClass());
        if (rows == null) TABLES.put(row.getClass(), rows = new ArrayList<>());
        rows.add(row);
    }

    public static synchronized void remove(Object row) {
        checkInTransaction();
        List<Object> rows = TABLES.get(row.getClass());
        if (rows != null) rows.remove(row);
    }

    public static synchronized void clear() {
        checkInTransaction();
        TABLES.clear();
    }

    private static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
