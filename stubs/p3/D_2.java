// Stand-in for the Google Mobile Ads SDK (holder of the flag reader).
package p3;

import com.google.android.gms.internal.ads.zzbdc;

public final class D_2 {
    public static final D_2 d = new D_2();
    public final zzbdc c = new zzbdc();
}
