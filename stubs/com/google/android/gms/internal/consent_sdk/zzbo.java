// Stand-in for the User Messaging Platform (consent) SDK (consent forms): a form shows nothing; showing the consent form
// records consent as obtained, then the dismissed listener hears no error, on the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.OnConsentFormDismissedListener;

public final class zzbo {
    /** Loads the consent form and hands it to onLoaded; loading does not fail here. */
    public void zzb(zzbm onLoaded, OnConsentFormDismissedListener onFailed) {
        onLoaded.zza(this);
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            zzj.consentStatus = 3;
            onDismissed.onConsentFormDismissed(null);
        });
    }

    /** The privacy options form. */
    public void zze(Activity activity, OnConsentFormDismissedListener onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.onConsentFormDismissed(null));
    }
}
