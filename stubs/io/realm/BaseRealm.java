// Stand-in for Realm's BaseRealm: one open handle on the process-wide in-memory store, with its
// configuration and shared realm. Async writes run on asyncTaskExecutor (one thread, so they apply
// in the order they were submitted).
package io.realm;

import io.realm.internal.OsSharedRealm;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseRealm implements Closeable {
    public static final ThreadPoolExecutor asyncTaskExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "RealmAsync");
                thread.setDaemon(true);
                return thread;
            });

    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        sharedRealm = new OsSharedRealm(configuration);
    }

    /** Throws once this instance is closed. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // No reference count: Realm closes its cached per-thread instance natively only when every
        // getter of it has closed.
        closed = true;
        sharedRealm.close();
    }
}
