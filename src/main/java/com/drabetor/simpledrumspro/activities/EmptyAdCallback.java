package com.drabetor.simpledrumspro.activities;

public final class EmptyAdCallback extends androidx.activity.OnBackPressedCallback {

	public EmptyAdCallback() {
		super(false);
	}

	/**
	 * Empty body, so this callback has no effect when invoked.
	 */
	@Override
	public final void handleOnBackPressed() {

	}
}
