package com.drabetor.simpledrumspro.activities;

import android.view.View;

/**
 * buttonType 0 restores the default, 1 selects a sound, and any other plays. The electric listener
 * swaps 0 and 1.
 */
public final class ViewHolderClickListener extends l2.a_2 {
	public final int buttonType;
	public final CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder holder;

	public ViewHolderClickListener(CustomSoundsActivity$CustomSoundsAdapter$MyViewHolder holder, int buttonType) {
		this.buttonType = buttonType;
		this.holder = holder;
	}

	@Override
	public final void a(View view) {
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
