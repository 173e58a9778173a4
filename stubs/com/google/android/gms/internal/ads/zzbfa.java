// Stand-in for the Google Mobile Ads SDK (a boolean start-up flag; all off, so the start runs on the calling thread).
package com.google.android.gms.internal.ads;

public final class zzbfa {
    public static final zzbfa zza = new zzbfa();
    public static final zzbfa zzb = new zzbfa();

    public Boolean value = Boolean.FALSE;

    public Object zze() {
        return value;
    }
}
