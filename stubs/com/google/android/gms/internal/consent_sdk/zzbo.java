// Stand-in for the User Messaging Platform (consent) SDK (consent forms): a form shows nothing; showing the consent form
// records consent as obtained, then the dismissed listener hears no error, on the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import y4.b_2;

public final class zzbo {
    /** Loads the consent form and hands it to onLoaded; loading does not fail here. */
    public void zzb(zzbm onLoaded, b_2 onFailed) {
        onLoaded.zza(this);
    }

    public void show(Activity activity, b_2 onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            zzj.consentStatus = 3;
            onDismissed.a(null);
        });
    }

    /** The privacy options form. */
    public void zze(Activity activity, b_2 onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
    }
}
