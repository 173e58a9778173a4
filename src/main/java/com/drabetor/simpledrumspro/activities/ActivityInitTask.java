package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbpk;
import com.drabetor.simpledrumspro.R;

import p3.n1_2;
import p3.o1_2;
import p3.p1_2;

/**
 * taskType 0 hides the banner and clears the overlay, used after a purchase. Type 1 initialises
 * the ads settings. Any other value loads the interstitial and shows the banner.
 */
public final class ActivityInitTask implements Runnable {

	public final int taskType;
	public final BaseActivity activity;

	public ActivityInitTask(BaseActivity activity, int i) {
		this.taskType = i;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (taskType) {
			case 0: {
				activity.findViewById(R.id.overlay).setBackgroundColor(content.ContextColors.getColor(activity, android.R.color.transparent));
				activity.findViewById(R.id.adView2).setVisibility(View.GONE);
			}
			break;
			case 1: {
				Context context = activity;
				p1_2 mobileAdsSettingsManager = p1_2.c();
				Object obj;
				obj = mobileAdsSettingsManager.a;
				// Check and set under lock a. Only a call that finds c and d both false sets c and
				// goes on. Every later call returns here.
				synchronized (obj) {
					if (mobileAdsSettingsManager.c) {
						return;
					}
					if (mobileAdsSettingsManager.d) {
						return;
					}
					mobileAdsSettingsManager.c = true;
				}
				final Object obj2;
				obj2 = mobileAdsSettingsManager.e;
				synchronized (obj2) {
					try {
						mobileAdsSettingsManager.b(context);
						mobileAdsSettingsManager.f.zzs(new o1_2(mobileAdsSettingsManager));
						mobileAdsSettingsManager.f.zzo(new zzbpk());
					} catch (RemoteException remoteException) {
						// failure is ignored, initialization goes on
					}
					zzbdc.zza(context);
					// Both flags must be true for background execution. Otherwise the last step
					// runs synchronously on whatever thread called run().
					if (((Boolean) zzbfa.zza.zze()).booleanValue()
							&& ((Boolean) p3.D_2.d.c.zzb(zzbdc.zzlt)).booleanValue()) {
						t3.i_2.b("Initializing on bg thread");
						t3.b_2.a.execute(new n1_2(mobileAdsSettingsManager, 0));
					} else if (((Boolean) zzbfa.zzb.zze()).booleanValue()
							&& ((Boolean) p3.D_2.d.c.zzb(zzbdc.zzlt)).booleanValue()) {
						t3.b_2.b.execute(new n1_2(mobileAdsSettingsManager, 1));
					} else {
						t3.i_2.b("Initializing on calling thread");
						mobileAdsSettingsManager.a();
					}
					h3.A_2.a(context);
					context.getApplicationContext();
					h3.A_2.a(context);
					context.getApplicationContext();
					h3.A_2.a(context);
					context.getApplicationContext();
				}
			}
			break;
			default: {
				activity.loadInterstitialAd();
				AdView adView2 = (AdView) activity.findViewById(R.id.adView2);
				// The banner view may be absent from the current layout. Blocking descendant focus
				// keeps its children from taking focus.
				if (adView2 != null) {
					adView2.setVisibility(View.VISIBLE);
					adView2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
					adrequest.AdRequestBuilder builder = new adrequest.AdRequestBuilder();
					adView2.a(new adrequest.AdRequestData(builder));
				}
			}
		}

	}
}
