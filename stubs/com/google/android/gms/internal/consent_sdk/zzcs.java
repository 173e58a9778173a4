// Stand-in for the User Messaging Platform (consent) SDK (its main-thread check).
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzcs {
    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
