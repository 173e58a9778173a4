/*
 * Receives the result of a rewarded interstitial load for an AdManager. The kind value picks the
 * path: 0 is a silent preload started by loadAd, and any other value is a load the user asked for
 * through requestAd. Both paths store the loaded ad in the owner's ad field, or null on failure.
 * The user path also closes the loading dialog and, on success, shows the ad at once.
 */
package com.drabetor.simpledrumspro.activities;

import adrequest.LoadAdError;
import rewarded.RewardedInterstitialAd;
import rewarded.RewardedInterstitialAdLoadCallback;

public final class AdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final int kind;
    public final AdManager owner;

    public AdLoadCallback(AdManager adManager, int kind) {
        this.kind = kind;
        this.owner = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                AdManager adManager = this.owner;
                // Clearing ad on failure makes the next requestAd start a fresh load instead of
                // showing an old ad.
                adManager.ad = null;
                AdManager.runOnUiThreadIfVisible(adManager, new ActionRunnable(this, 1));
                return;
            default:
                AdManager adManager2 = this.owner;
                adManager2.ad = null;
                adManager2.dismissProgress();
                AdManager.runOnUiThreadIfVisible(adManager2, new ActionRunnable(this, 2));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (this.kind) {
            case 0:
                RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) ad;
                this.owner.ad = rewardedAd;
                return;
            default:
                RewardedInterstitialAd rewardedAd2 = (RewardedInterstitialAd) ad;
                AdManager adManager = this.owner;
                adManager.ad = rewardedAd2;
                adManager.dismissProgress();
                adManager.showAd();
                return;
        }
    }
}
