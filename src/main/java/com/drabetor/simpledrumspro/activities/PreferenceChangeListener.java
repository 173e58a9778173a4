/*
 * Reacts to SharedPreferences changes whose key looks like a per-sound volume key. It sets that
 * sound's volume and, when volumeUpdated is set, plays a preview. With DrumSetTypeEnum 3 the
 * changed sound plays directly. Otherwise grouped kit sounds preview the ThemeResources sound the
 * kit plays now.
 */
package com.drabetor.simpledrumspro.activities;

import android.content.SharedPreferences;

import app.constants.ThemeResources;
import com.drabetor.simpledrumspro.R;
import prefs.AppPreferences;

public final class PreferenceChangeListener implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	public final BaseActivity activity;

	public PreferenceChangeListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

		// A key counts as a volume key when its third-from-last character is a digit. For example,
		// "x_1234" has '2' there and yields id 1234. A key shorter than 3 characters throws.
		if (Character.isDigit(key.charAt(key.length() - 3))) {
			// The id is the text after the last underscore, and a non-numeric tail throws
			// NumberFormatException.
			int soundId = Integer.parseInt(key.substring(key.lastIndexOf("_") + 1));
			// A missing entry falls back to the activity's maxVolume.
			int volume = preferences.getInt(key, activity.maxVolume);
			activity.soundManager.setVolume(volume, soundId);
			if (activity.volumeUpdated) {
				if (AppPreferences.preferences.getInt("DrumSetTypeEnum", 0) == 3) {
					activity.soundManager.playSound(soundId);
					return;
				}
				// grouped sounds preview the member the kit plays now (its drum set and effect)
				int previewSound = 0;
				// The jazz, metal and rock versions of each drum share one case and preview the
				// same ThemeResources slot.
				switch (soundId) {
					case R.raw.sound_jazz_bass:
					case R.raw.sound_metal_bass:
					case R.raw.sound_rock_bass:
						previewSound = ThemeResources.bassLeft;
						break;
					case R.raw.sound_jazz_rimshot:
					case R.raw.sound_metal_rimshot:
					case R.raw.sound_rock_rimshot:
						// with rim shot off, the rim plays the snare
						if (activity.rimShotOn)
							previewSound = ThemeResources.rimShot;
						else
							previewSound = ThemeResources.snare;
						break;
					case R.raw.sound_jazz_snare:
					case R.raw.sound_metal_snare:
					case R.raw.sound_rock_snare:
						previewSound = ThemeResources.snare;
						break;
					case R.raw.sound_jazz_tom_1:
					case R.raw.sound_metal_tom_1:
					case R.raw.sound_rock_tom_1:
						previewSound = ThemeResources.tomOne;
						break;
					case R.raw.sound_jazz_tom_2:
					case R.raw.sound_metal_tom_2:
					case R.raw.sound_rock_tom_2:
						previewSound = ThemeResources.tomTwo;
						break;
					case R.raw.sound_jazz_tom_3:
					case R.raw.sound_metal_tom_3:
					case R.raw.sound_rock_tom_3:
						previewSound = ThemeResources.tomThree;
						break;
					case R.raw.sound_jazz_tom_4:
					case R.raw.sound_metal_tom_4:
					case R.raw.sound_rock_tom_4:
						previewSound = ThemeResources.tomFour;
						break;
					// Unlisted ids play themselves. For the listed ids only previewSound is played.
					default:
						activity.soundManager.playSound(soundId);
						break;
				}
				// A previewSound of 0 means no further sound.
				if (previewSound != 0)
					activity.soundManager.playSound(previewSound);

			}
		}
	}
}
