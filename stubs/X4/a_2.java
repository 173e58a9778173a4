// Stand-in for Realm's thread capabilities: a is the looper of the thread that opened the realm
// (null without one), b turns true once that realm is closed. Async results are delivered only
// to an open realm on a looper thread.
package X4;

import android.os.Looper;

public final class a_2 {
    public final Looper a;
    public volatile boolean b;

    public a_2(Looper a) {
        this.a = a;
    }
}
