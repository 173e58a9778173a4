// Stand-in for the Google Mobile Ads SDK (shared utility holder).
package adsutil;

import com.google.android.gms.internal.ads.zzfvt;

public final class AdsUtil {
    public static final zzfvt shared = new zzfvt();
}
