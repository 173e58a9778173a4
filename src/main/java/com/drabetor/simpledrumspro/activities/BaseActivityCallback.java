package com.drabetor.simpledrumspro.activities;

import android.widget.Toast;

import app.constants.AdsState;

import billing.BillingClient;
import billing.BillingResultListener;
import billing.QueryPurchasesTask;
import billing.QueryTimeoutTask;

import com.android.billingclient.api.BillingResult;

import consent.FormError;
import consent.OnConsentFormDismissedListener;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.List;

/**
 * Shared BaseActivity callback. callbackType 3 handles the "inapp" purchase query. Any other
 * value, including the 4 set below, handles the "subs" query.
 */
public final class BaseActivityCallback
		implements BillingResultListener, BillingClient.QueryListener, OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
	public final int callbackType;
	public final BaseActivity activity;

	public BaseActivityCallback(BaseActivity activity, int type) {
		this.callbackType = type;
		this.activity = activity;
	}

	@Override
	public void onBillingResult(BillingResult billingResult) {
		// Response code 0 is success. Any other code leaves AdsState.enabled, the views and the
		// interstitial untouched.
		if (billingResult.a == 0) {
			AdsState.enabled = false;
			// AdsState.enabled is cleared in every case, but the overlay and banner reset runs only while
			// the activity is resumed.
			if (activity.resumed) {
				activity.runOnUiThread(new ActivityInitTask(activity, 0));
			}
			activity.interstitialAd = null;
			Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPurchasesQueried(List list) {
		switch (callbackType) {
			case 3: {
				// An empty "inapp" result chains a second query for "subs" with a type 4 callback.
				if (list.size() > 0)
					activity.handlePurchases(BaseActivity.nativeConfigA, list);
				else {
					// no in-app purchases found, query the subscriptions next
					BillingClient billingManager = activity.billingManager;
					q2.r_2 queryParams = new q2.r_2(0);
					queryParams.a = "subs";
					String productType = queryParams.a;
					BaseActivityCallback callback = new BaseActivityCallback(activity, 4);
					// A null from submitAsync means the async call never ran. The failure is logged with
					// code 9 and the callback is called at once, so the chain still ends.
					if (BillingClient.submitAsync(new QueryPurchasesTask(billingManager, callback, productType),
							30000L, new QueryTimeoutTask(billingManager, callback, 0),
							billingManager.handler(), billingManager.executor()) == null) {
						billingManager.reportError(9, billingManager.errorResult(), zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
						callback.onPurchasesQueried(zzbt.zzk());
					}
				}
			}
			break;
			// Purchases found go through nativeConfigB. An empty list moves on to the consent
			// request.
			default: {
				if (list.size() > 0)
					activity.handlePurchases(BaseActivity.nativeConfigB, list);
				else
					activity.requestConsent();
			}
		}
	}

	@Override
	public void onConsentInfoUpdateFailure(FormError formError) {
		// A failed consent update still loads ads when earlier consent already allows them.
		if (BaseActivity.consentInformation.canRequestAds()) {
			activity.loadAds();
		}
	}

	@Override
	public void onConsentInfoUpdateSuccess() {
		BaseActivity activity = this.activity;
		ConsentLoadCallback callback = new ConsentLoadCallback(activity);
		OnConsentFormDismissedListener listener = callback;
		// When ads can already be requested, the form is skipped and the load callback runs with a
		// null error.
		if (zza.zza(activity).zzb().canRequestAds()) {
			callback.onConsentFormDismissed(null);
			return;
		}
		zzbo consentForm = zza.zza(activity).zzc();
		zzcs.zza();
		consentForm.zzb(new zzbm(activity, callback), listener::onConsentFormDismissed);
	}
}
