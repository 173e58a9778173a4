// Stand-in for the User Messaging Platform (consent) SDK (form-loaded step of "load and show if required"): shows the form
// only while consent is required, else reports straight to the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.OnConsentFormDismissedListener;

public final class zzbm {
    public final Activity activity;
    public final OnConsentFormDismissedListener listener;

    public zzbm(Activity activity, OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void zza(zzbo form) {
        if (zzj.consentStatus == 2) {
            form.show(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }
}
