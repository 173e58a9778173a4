// Stand-in for the Google Mobile Ads SDK (interstitial loading): loads at once.
package interstitial;

import android.content.Context;

import adrequest.AdRequestData;

import com.google.android.gms.internal.ads.zzbmx;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdRequestData request, adrequest.AdLoadCallback callback) {
        // Never fails, unlike the SDK load.
        callback.onAdLoaded(new zzbmx());
    }
}
