// Stand-in for the Google Mobile Ads SDK (start state query): whether the SDK has started.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdsStartState {
    public static boolean isInitialized(Context context) {
        return MobileAdsSettingsManager.getInstance().isInitialized;
    }
}
