// Stand-in for the Google Mobile Ads SDK (start state query): whether the SDK has started.
package h3;

import android.content.Context;

import p3.p1_2;

public final class A_2 {
    public static boolean a(Context context) {
        return p1_2.c().d;
    }
}
