// Stand-in for the User Messaging Platform (consent) SDK (entry point): one per process, giving the consent information and the forms.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    public final zzj information = new zzj();
    public final zzbo forms = new zzbo();

    public static synchronized zza zza(Context context) {
        if (instance == null) instance = new zza();
        return instance;
    }

    public zzj zzb() {
        return information;
    }

    public zzbo zzc() {
        return forms;
    }
}
