/*
 * Sends a debounced click to a row of the custom sounds list. Type 0 restores the default, type 1
 * selects a sound, and any other value plays it.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewHolderClickListener extends DebouncingOnClickListener {
	public final int buttonType;
	public final CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder holder;

	public ViewHolderClickListener(CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder holder, int buttonType) {
		this.buttonType = buttonType;
		this.holder = holder;
	}

	@Override
	public final void doClick(View view) {
		switch (buttonType) {
			case 0:
				holder.onButtonDefault();
				break;
			case 1:
				holder.onButtonSelectSound();
				break;
			default:
				holder.onButtonPlay();
		}
	}
}
