// Stand-in for the Google Mobile Ads SDK (a shared utility object nothing here reads).
package com.google.android.gms.internal.ads;

public final class zzfvt {
}
