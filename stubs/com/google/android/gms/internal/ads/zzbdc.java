// Stand-in for the Google Mobile Ads SDK (flag reader): reads a flag's value; the flags need no context here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdc {
    public static final zzbfa zzlt = new zzbfa();

    public static void zza(Context context) {
    }

    public Object zzb(zzbfa flag) {
        return flag.zze();
    }
}
