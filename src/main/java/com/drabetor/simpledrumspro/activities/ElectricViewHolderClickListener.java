/*
 * Sends a debounced click to a row of the electric custom sounds list. Type 0 selects a sound,
 * type 1 restores the default, and any other value plays. Types 0 and 1 are mapped the other way
 * round in ViewHolderClickListener.
 */
package com.drabetor.simpledrumspro.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ElectricViewHolderClickListener extends DebouncingOnClickListener {
	public final int buttonType;
	public final CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder holder;

	public ElectricViewHolderClickListener(CustomSoundsElectricActivity$CustomSoundsAdapter$MyViewHolder holder, int buttonType) {
		this.buttonType = buttonType;
		this.holder = holder;
	}

	@Override
	public final void doClick(View view) {
		switch (buttonType) {
			case 0:
				holder.onButtonSelectSound();
				break;
			case 1:
				holder.onButtonDefault();
				break;
			default:
				holder.onButtonPlay();
		}
	}
}
