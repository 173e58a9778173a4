package com.drabetor.simpledrumspro.activities;

public final class ConsentLoadCallback
		implements y4.b_2 {

	public final BaseActivity activity;

	public ConsentLoadCallback(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called whether or not the form failed. formError is ignored and ads load only if consent now
	 * allows them.
	 */
	@Override
	public final void a(y4.i_2 formError) {
		if (BaseActivity.consentInformation.canRequestAds()) {
			activity.loadAds();
		}
	}
}
