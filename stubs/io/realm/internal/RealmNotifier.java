// Stand-in for Realm's notifier: delivers work to the looper of the thread that opened a realm.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

public final class RealmNotifier {
    private final Handler handler;

    public RealmNotifier(Looper looper) {
        handler = looper == null ? null : new Handler(looper);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
