// Stand-in for the Google Mobile Ads SDK (interstitial ad): showing displays nothing; on the main looper the content callback set
// by then hears "shown", then "dismissed".
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.FullScreenContentCallback;
import listeners.RewardListener;

public class zzbmx {
    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, RewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
