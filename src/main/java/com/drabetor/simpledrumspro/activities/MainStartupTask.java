/*
 * Runs one of two startup jobs on a MainActivity, picked by the index given at construction. Index
 * 0 sends the saved snare and both bass selections to the activity as events, then registers the
 * stored custom sounds for the current drum set and sound effect. Any other index loads the shared
 * sounds and may reload the activity's sounds.
 */
package com.drabetor.simpledrumspro.activities;

import android.os.Looper;

import app.constants.ThemeResources;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmCollectionIterator;
import io.realm.internal.OsResultsIterator;

import prefs.AppPreferences;
import models.CustomSound;
import events.BassChangedEvent;
import events.SnareChangedEvent;

import java.io.File;

public final class MainStartupTask implements Runnable {
    public final MainActivity activity;
    public final int index;

    public MainStartupTask(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                // A selection that was never saved reads as -1, and that value is passed on
                // unchanged.
                mainActivity.onSnareChanged(new SnareChangedEvent(AppPreferences.preferences.getInt("SelectedSnare", -1)));
                int leftBass = AppPreferences.preferences.getInt("SelectedBassLeft", -1);
                // The boolean tells the two pedals apart: the SelectedBassLeft value goes out with
                // true and the SelectedBassRight value with false.
                mainActivity.onBassChanged(new BassChangedEvent(leftBass, true));
                int rightBass = AppPreferences.preferences.getInt("SelectedBassRight", -1);
                mainActivity.onBassChanged(new BassChangedEvent(rightBass, false));
                // The snare and bass events above are sent even when this check stops the task;
                // only the Realm lookup is skipped.
                if (mainActivity.isFinishing() || mainActivity.realm.isClosed() || Looper.myLooper() != Looper.getMainLooper()) {
                    return;
                }
                RealmQuery realmQuery = mainActivity.realm.where(CustomSound.class);
                // Both filters default to 0, so before any choice is stored the query matches
                // sounds saved with drum set 0 and effect 0.
                realmQuery.equalTo("currentDrumSet", AppPreferences.preferences.getInt("DrumSetTypeEnum", 0));
                realmQuery.equalTo("soundFx", AppPreferences.preferences.getInt("SoundFxTypeEnum", 0));
                RealmResults savedSounds = realmQuery.findAll();
                OsResultsIterator iterator = new RealmCollectionIterator(savedSounds);
                while (iterator.hasNext()) {
                    CustomSound customSound = (CustomSound) iterator.next();
                    // A record whose file no longer exists on disk is skipped, not deleted.
                    if (new File(customSound.getPath()).exists()) {
                        mainActivity.soundManager.addSoundHandle(customSound);
                    }
                }
                return;
            default:
                if (mainActivity.soundManager != null) {
                    mainActivity.soundManager.loadSounds(ThemeResources.sharedSounds);
                    // reloadSounds runs only when both bassDrumType and soundFxType are nonzero;
                    // if either is 0, only the shared sounds are loaded.
                    if (mainActivity.bassDrumType != 0 && mainActivity.soundFxType != 0) {
                        mainActivity.reloadSounds();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
