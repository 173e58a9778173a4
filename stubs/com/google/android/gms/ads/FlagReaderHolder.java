// Stand-in for the Google Mobile Ads SDK (holder of the flag reader).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzbdc;

public final class FlagReaderHolder {
    public static final FlagReaderHolder instance = new FlagReaderHolder();
    public final zzbdc reader = new zzbdc();
}
