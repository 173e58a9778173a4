package com.drabetor.simpledrumspro.activities;

import android.content.SharedPreferences;

import app.constants.ThemeResources;
import prefs.AppPreferences;

public final class PreferenceChangeListener implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	public final BaseActivity activity;

	public PreferenceChangeListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

		// Only keys whose third-to-last character is a digit are treated as volume keys. The text
		// after the last underscore must parse as an int, e.g. "vol_123" gives 123. A key shorter
		// than three characters throws.
		if (Character.isDigit(key.charAt(key.length() - 3))) {
			int resId = Integer.parseInt(key.substring(key.lastIndexOf("_") + 1));
			// maxVolume is used when the key holds no value.
			int volume = preferences.getInt(key, activity.maxVolume);
			activity.soundManager.setVolume(volume, resId);
			// A preview plays only once volumeUpdated is set. Drum set type 3 always plays just
			// the changed sound.
			if (activity.volumeUpdated) {
				if (AppPreferences.preferences.getInt("DrumSetTypeEnum", 0) == 3) {
					activity.soundManager.playSound(resId);
					return;
				}
				// grouped sounds preview the member the kit plays now (its drum set and effect)
				int resId2 = 0;
				switch (resId) {
					case 2131820638:
					case 2131820659:
					case 2131820681:
						resId2 = ThemeResources.defaultPadIcon;
						break;
					case 2131820641:
					case 2131820662:
					case 2131820684:
						// with rim shot off, the rim plays the snare
						if (activity.rimShotOn)
							resId2 = ThemeResources.secondaryPadColor;
						else
							resId2 = ThemeResources.defaultPadColor;
						break;
					case 2131820644:
					case 2131820665:
					case 2131820687:
						resId2 = ThemeResources.defaultPadColor;
						break;
					case 2131820647:
					case 2131820668:
					case 2131820690:
						resId2 = ThemeResources.padColorRed;
						break;
					case 2131820650:
					case 2131820671:
					case 2131820693:
						resId2 = ThemeResources.padColorGreen;
						break;
					case 2131820653:
					case 2131820674:
					case 2131820696:
						resId2 = ThemeResources.padColorBlue;
						break;
					case 2131820656:
					case 2131820677:
					case 2131820699:
						resId2 = ThemeResources.padColorYellow;
						break;
					// Unlisted ids play themselves. For the listed ids only resId2 is played.
					default:
						activity.soundManager.playSound(resId);
						break;
				}
				// A resId2 of 0 means no further sound.
				if (resId2 != 0)
					activity.soundManager.playSound(resId2);

			}
		}
	}
}
