/*
 * Loads ads when the consent form closes, but only if the shared consentInformation allows ad
 * requests. Any formError is not checked.
 */
package com.drabetor.simpledrumspro.activities;

public final class ConsentLoadCallback
		implements consent.OnConsentFormDismissedListener {

	public final BaseActivity activity;

	public ConsentLoadCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConsentFormDismissed(consent.FormError formError) {
		if (BaseActivity.consentInformation.canRequestAds()) {
			activity.loadAds();
		}
	}
}
