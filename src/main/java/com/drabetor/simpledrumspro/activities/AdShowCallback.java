/*
 * Handles full-screen ad lifecycle events for one of two owners, chosen by kind. Kind 0 is an
 * AdManager's rewarded ad, and any other value is a BaseActivity interstitial.
 */
package com.drabetor.simpledrumspro.activities;

import android.widget.Toast;

import adrequest.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public AdShowCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // For kind 0, dismissal posts delivery of the pending reward, and a show failure
                // posts an Ad failed toast and discards the reward.
                AdManager.runOnUiThreadIfVisible((AdManager) this.target, new PendingAdRunnable(this, 1));
                return;
            default:
                // For other kinds, closing the interstitial tells the user the music stopped and
                // loads the next interstitial.
                BaseActivity baseActivity = (BaseActivity) this.target;
                Toast.makeText(baseActivity, "Music Stopped", Toast.LENGTH_SHORT).show();
                baseActivity.loadInterstitialAd();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdManager.runOnUiThreadIfVisible((AdManager) this.target, new PendingAdRunnable(this, 0));
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((AdManager) this.target).ad = null;
                return;
            default:
                return;
        }
    }
}
