/*
 * Back callback that starts disabled; once enabled, it takes back presses and does nothing with
 * them.
 */
package com.drabetor.simpledrumspro.activities;

public final class NoOpBackPressedCallback extends androidx.activity.OnBackPressedCallback {

	public NoOpBackPressedCallback() {
		super(false);
	}

	/**
	 * Empty body, so this callback has no effect when invoked.
	 */
	@Override
	public final void handleOnBackPressed() {

	}
}
