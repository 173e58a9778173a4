// Stand-in for the Google Mobile Ads SDK (rewarded interstitial ad): loads at once; shows as the interstitial stand-in does.
package rewarded;

import android.content.Context;

import adrequest.AdRequestData;

import com.google.android.gms.internal.ads.zzbmx;

public final class RewardedInterstitialAd extends zzbmx {
    public static void load(Context context, String adUnitId, AdRequestData request, RewardedInterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedInterstitialAd());
    }
}
