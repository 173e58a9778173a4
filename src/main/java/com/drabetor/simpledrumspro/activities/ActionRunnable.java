/*
 * Runs one of four actions on target, chosen by actionType, and casts target to the type that
 * action needs. Type 0 takes an ElectricActivity, types 1 and 2 take an AdLoadCallback, and any
 * other value takes a SubscriptionActivity. A target of the wrong type throws ClassCastException
 * when run.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.constants.ThemeResources;
import app.sound.SoundPlayer;

public final class ActionRunnable implements Runnable {

	public final int actionType;
	public final Object target;

	public ActionRunnable(Object target, int actionType) {
		this.actionType = actionType;
		this.target = target;
	}

	@Override
	public final void run() {

		switch (actionType) {
			case 0: {
				BaseActivity electricActivity = (ElectricActivity) target;
				SoundPlayer soundPlayer = electricActivity.soundManager;
				// When soundManager is null the electric sounds are not loaded and nothing else
				// happens.
				if (soundPlayer != null) {
					soundPlayer.loadSounds(ThemeResources.electricSounds);
				}
			}
			break;
			case 1: {
				Toast.makeText((Context) ((AdLoadCallback) target).owner.context, "Ad load failed", Toast.LENGTH_SHORT).show();
			}
			break;
			case 2: {
				Toast.makeText((Context) ((AdLoadCallback) target).owner.context, "Ad is not available at the moment, please check back later.", Toast.LENGTH_SHORT).show();
			}
			break;
			default: {
				SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
				Intent intent = new Intent(subscriptionActivity, MainActivity.class);
				// NEW_TASK with CLEAR_TASK drops every activity in the task, so MainActivity
				// starts as the only one, and finish() closes this screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				subscriptionActivity.startActivity(intent);
				subscriptionActivity.finish();
			}
		}
	}
}
