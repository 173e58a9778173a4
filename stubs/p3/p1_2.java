// Stand-in for the Google Mobile Ads SDK (start-up manager): one per process; c = starting, d = started.
package p3;

import android.content.Context;

public final class p1_2 {
    private static p1_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public AdsSdkClient f;

    public static synchronized p1_2 c() {
        if (instance == null) instance = new p1_2();
        return instance;
    }

    public void b(Context context) {
        if (f == null) f = new AdsSdkClient();
    }

    /** Finishes the start: the client reports to the listener it was given. */
    public void a() {
        f.initialize();
    }
}
