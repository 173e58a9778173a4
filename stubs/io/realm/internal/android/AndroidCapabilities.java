// Stand-in for Realm's thread capabilities: looper is the looper of the thread that opened the realm
// (null without one), closed turns true once that realm is closed. Async results are delivered only
// to an open realm on a looper thread.
package io.realm.internal.android;

import android.os.Looper;

public final class AndroidCapabilities {
    public final Looper looper;
    public volatile boolean closed;

    public AndroidCapabilities(Looper looper) {
        this.looper = looper;
    }
}
