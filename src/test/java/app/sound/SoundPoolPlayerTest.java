/*
 * Drives SoundPoolPlayer against Robolectric's shadow SoundPool and a Realm that is emptied before
 * each test. The tests read the shadow's playback log to check volumes and play order. They set
 * the player's recording fields directly instead of going through the record buttons, and wait on
 * Realm's async executor before they read stored takes.
 */
package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.constants.ThemeResources;
import com.drabetor.simpledrumspro.R;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import models.CustomSound;
import prefs.AppPreferences;
import records.NoteEvent;
import records.SoundRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The sound player core through SoundPoolPlayer, as the kits use it. */
@RunWith(RobolectricTestRunner.class)
public class SoundPoolPlayerTest {

    private SoundPoolPlayer player;
    private ShadowSoundPool pool;

    @Before
    public void openPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Robolectric runs tests on the main thread, so Realm has to allow reads and writes there.
        builder.allowWritesOnUiThread = true;
        builder.allowQueriesOnUiThread = true;
        Realm.setDefaultConfiguration(builder.build());
        Realm realm = Realm.getDefaultInstance();
        // Each test starts from an empty Realm, so a take stored by one test never shows up in the
        // next.
        realm.executeTransaction(store -> store.deleteAll());
        // Fills the static preferences before the player or putInt uses them.
        AppPreferences.getInstance(app);
        player = new SoundPoolPlayer(app, realm);
        // The shadow of the player's own pool logs each play call with its sound and volumes.
        pool = shadowOf(player.soundPool);
    }

    @Test
    public void aSoundPlaysAtTheLevelStoredForItsGroup() {
        // This key's stored level 9 applies to the rimshot, while the snare plays at full volume
        // 1.
        AppPreferences.putInt(9, "SeekBar_Value_2131820662");
        player.loadSounds(ThemeResources.selectSoundSet(2, 1));

        player.playSound(R.raw.sound_rock_rimshot);
        player.playSound(R.raw.sound_rock_snare);

        List<ShadowSoundPool.Playback> group = pool.getResourcePlaybacks(R.raw.sound_rock_rimshot);
        // The played volume is the stored level divided by maxVolume; with a maxVolume of 15, for
        // example, level 9 plays at 0.6.
        assertEquals(9f / player.maxVolume, group.get(0).leftVolume, 0.001f);
        assertEquals(1f, pool.getResourcePlaybacks(R.raw.sound_rock_snare).get(0).leftVolume, 0.001f);
    }

    @Test
    public void aTakeIsStoredForItsDrumSetAndReplayedInOrder() throws Exception {
        player.loadSounds(ThemeResources.metalSounds);
        // A take needs these four fields: the kit number, a pending write, an empty event list and
        // the start time that timestamps count from.
        player.drumSetType = 1;
        player.pendingWrite = true;
        player.events = new RealmList();
        player.startTime = System.currentTimeMillis();
        player.playSound(R.raw.sound_metal_bass);
        // The sleeps put at least 60 ms between hits, which the timestamp check below relies on.
        Thread.sleep(60);
        player.playSound(R.raw.sound_metal_snare);
        Thread.sleep(60);
        player.playSound(R.raw.sound_metal_tom_1);
        player.saveRecording();
        // Submitting an empty task to Realm's async executor and waiting for it lets the queued
        // write of the take run first.
        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();

        List<String> titles = player.loadRecordTitles();
        assertEquals(1, titles.size());
        SoundRecord record = player.realm.where(SoundRecord.class).equalTo("title", titles.get(0)).findFirst();
        RealmList<NoteEvent> notes = record.getNotes();
        // Three hits plus the -1 end marker make four notes.
        assertEquals(4, notes.size());
        assertEquals(R.raw.sound_metal_snare, notes.get(1).getSoundId());
        assertTrue(notes.get(2).timestamp - notes.get(1).timestamp >= 60);
        assertEquals(-1, notes.get(3).getSoundId());
        // Titles are filtered by drum set, so kit 2 sees none of kit 1's takes.
        player.drumSetType = 2;
        assertTrue(player.loadRecordTitles().isEmpty());

        player.drumSetType = 1;
        pool.clearPlayed();
        // Each sound is loaded for playback before the sequence starts.
        for (int id : new int[] {R.raw.sound_metal_bass, R.raw.sound_metal_snare, R.raw.sound_metal_tom_1}) player.loadPlaybackSound(id);
        player.startSequence(titles.get(0));
        // A second start while the first is still loading does not double the replay: each sound
        // still plays once. The loop then polls loading every 5 ms until the replay ends.
        player.startSequence(titles.get(0));
        while (player.loading) Thread.sleep(5);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sound_metal_snare).size());
        assertEquals(1, pool.getResourcePlaybacks(R.raw.sound_metal_tom_1).size());
    }

    @Test
    public void aCustomSoundReplacesItsSlotUntilReset() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clap.wav");
        // An empty file is enough, because the shadow pool only logs the path that was played.
        new FileOutputStream(file).close();
        player.loadSounds(ThemeResources.metalSounds);
        // The last argument ties the custom sound to the snare's raw id, so that slot plays the
        // file instead.
        player.addSoundHandle(new CustomSound("snare", "clap.wav", file.getPath(), 2, 0, 0, R.raw.sound_metal_snare));
        player.pendingWrite = true;
        player.events = new RealmList();
        player.startTime = System.currentTimeMillis();

        player.playSound(R.raw.sound_metal_snare);

        assertTrue(pool.wasPathPlayed(file.getPath()));
        // The note keeps the file path and the replaced id, so a replay can find the custom sound
        // again.
        NoteEvent note = (NoteEvent) player.events.get(0);
        assertEquals(file.getPath(), note.getFilePath());
        assertEquals(R.raw.sound_metal_snare, note.getCustomSoundId());

        // After the reset, the slot plays the built-in snare again.
        player.resetSound(R.raw.sound_metal_snare);
        pool.clearPlayed();
        player.playSound(R.raw.sound_metal_snare);
        assertFalse(pool.wasPathPlayed(file.getPath()));
        assertTrue(pool.wasResourcePlayed(R.raw.sound_metal_snare));
    }
}
