// Stand-in for the Google Mobile Ads SDK (flag reader): reads a flag's value; zza keeps the app context the flags belong to.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdc {
    public static final zzbfa zzlt = new zzbfa();
    public static Context context;

    public static void zza(Context context) {
        zzbdc.context = context.getApplicationContext();
    }

    public Object zzb(zzbfa flag) {
        return flag.zze();
    }
}
