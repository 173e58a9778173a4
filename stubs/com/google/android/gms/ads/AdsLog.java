// Stand-in for the Google Mobile Ads SDK (its log).
package com.google.android.gms.ads;

import android.util.Log;

public final class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
