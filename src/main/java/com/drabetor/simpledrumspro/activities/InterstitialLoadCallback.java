/*
 * Both callbacks write one field on the given activity, so a later result replaces an earlier one;
 * on success the loaded object is cast to zzbmx.
 */
package com.drabetor.simpledrumspro.activities;

import com.google.android.gms.internal.ads.zzbmx;

/**
 * Keeps the activity's interstitial field in step with loading. A failure sets it to null, so null
 * means nothing is available.
 */
public final class InterstitialLoadCallback extends adrequest.AdLoadCallback {

	public final BaseActivity activity;

	public InterstitialLoadCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdFailedToLoad(adrequest.LoadAdError adError) {
		activity.interstitialAd = null;
	}

	@Override
	public final void onAdLoaded(Object ad) {
		activity.interstitialAd = (zzbmx) ad;
	}
}
