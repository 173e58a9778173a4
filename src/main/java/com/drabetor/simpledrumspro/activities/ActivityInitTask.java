/*
 * Runs one of three ad steps on the given activity, chosen by taskType. Type 0 clears the overlay
 * and hides the banner. Type 1 starts Mobile Ads initialization, and only the first caller goes
 * past the first lock. Any other value loads the interstitial and then loads and shows the banner.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsExecutors;
import com.google.android.gms.ads.AdsLog;
import com.google.android.gms.ads.AdsStartState;
import com.google.android.gms.ads.FlagReaderHolder;
import com.google.android.gms.ads.InitializationListener;
import com.google.android.gms.ads.InitializationTask;
import com.google.android.gms.ads.MobileAdsSettingsManager;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbpk;
import com.drabetor.simpledrumspro.R;

public final class ActivityInitTask implements Runnable {

	public final int taskType;
	public final BaseActivity activity;

	public ActivityInitTask(BaseActivity activity, int taskType) {
		this.taskType = taskType;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (taskType) {
			case 0: {
				// Making the overlay transparent and setting the banner to GONE returns the screen
				// to its ad-free look.
				activity.findViewById(R.id.overlay).setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, android.R.color.transparent));
				activity.findViewById(R.id.adView2).setVisibility(View.GONE);
			}
			break;
			case 1: {
				Context context = activity;
				MobileAdsSettingsManager mobileAdsSettingsManager = MobileAdsSettingsManager.getInstance();
				Object lock;
				lock = mobileAdsSettingsManager.lock;
				// Check and set under lock. Only a call that finds isInitializing and isInitialized both
				// false sets isInitializing and goes on. Every later call returns here.
				synchronized (lock) {
					if (mobileAdsSettingsManager.isInitializing) {
						return;
					}
					if (mobileAdsSettingsManager.isInitialized) {
						return;
					}
					mobileAdsSettingsManager.isInitializing = true;
				}
				// The second lock keeps client creation, listener registration and the start of
				// initialization in one block per manager.
				final Object initLock;
				initLock = mobileAdsSettingsManager.initLock;
				synchronized (initLock) {
					try {
						mobileAdsSettingsManager.createClient(context);
						mobileAdsSettingsManager.client.zzs(new InitializationListener(mobileAdsSettingsManager));
						mobileAdsSettingsManager.client.zzo(new zzbpk());
					} catch (RemoteException remoteException) {
						// failure is ignored, initialization goes on
					}
					zzbdc.zza(context);
					// Initialization runs on the background pool or on the single-thread executor
					// only when the matching flag and the zzlt flag are both true. In every other
					// case it runs on this thread.
					if (((Boolean) zzbfa.zza.zze()).booleanValue()
							&& ((Boolean) FlagReaderHolder.instance.reader.zzb(zzbdc.zzlt)).booleanValue()) {
						AdsLog.info("Initializing on bg thread");
						AdsExecutors.threadPool.execute(new InitializationTask(mobileAdsSettingsManager, 0));
					} else if (((Boolean) zzbfa.zzb.zze()).booleanValue()
							&& ((Boolean) FlagReaderHolder.instance.reader.zzb(zzbdc.zzlt)).booleanValue()) {
						AdsExecutors.singleThread.execute(new InitializationTask(mobileAdsSettingsManager, 1));
					} else {
						AdsLog.info("Initializing on calling thread");
						mobileAdsSettingsManager.initializeClient();
					}
					AdsStartState.isInitialized(context);
					AdsStartState.isInitialized(context);
					AdsStartState.isInitialized(context);
				}
			}
			break;
			default: {
				// The interstitial is requested even when the layout has no adView2 banner.
				activity.loadInterstitialAd();
				AdView bannerView = (AdView) activity.findViewById(R.id.adView2);
				// findViewById returns null when the current layout has no adView2, and then the
				// banner is not loaded.
				if (bannerView != null) {
					bannerView.setVisibility(View.VISIBLE);
					// FOCUS_BLOCK_DESCENDANTS keeps the ad's child views from taking focus.
					bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
					adrequest.AdRequestBuilder builder = new adrequest.AdRequestBuilder();
					// Each run builds a new request from a new, empty builder.
					bannerView.loadAd(new adrequest.AdRequestData(builder));
				}
			}
		}

	}
}
