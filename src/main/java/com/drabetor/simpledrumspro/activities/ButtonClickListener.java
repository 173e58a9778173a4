/*
 * Sends a debounced click to a BaseActivity handler: type 0 to onLayoutChangeClick, type 1 to
 * onOptionsMenuClick, and any other value to onPlayButtonClick.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;

public final class ButtonClickListener extends butterknife.internal.DebouncingOnClickListener {

	public final int clickType;
	public final BaseActivity activity;

	public ButtonClickListener(BaseActivity activity, int clickType) {
		this.clickType = clickType;
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		switch (clickType) {
			case 0:
				activity.onLayoutChangeClick();
				break;
			case 1:
				activity.onOptionsMenuClick();
				break;
			default:
				activity.onPlayButtonClick();

		}
	}
}
