/*
 * Tests the electric kit opened with drum set 3. Every one of its 20 pads must play its own raw
 * sound, and after RimShotChangedEvent both rim pads must play the snare. Custom sounds are
 * written straight to Realm through store, which records them in stored so forgetStored can pass
 * each one to RealmTransaction after the test. Such a sound takes over its pad only when its file
 * exists. A DrumSetChangedEvent sends the kit back to LaunchActivity.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;

import app.constants.ThemeResources;

import com.drabetor.simpledrumspro.R;

import events.DrumSetChangedEvent;
import events.RimShotChangedEvent;

import executors.AppExecutors;

import io.realm.BaseRealm;
import io.realm.Realm;

import models.CustomSound;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The electric kit's 20 pads, its custom sounds and the way back on a drum set change. */
public class ElectricKitTest extends AppTestBase {

    /**
     * Sounds this test wrote with store, so forgetStored can pass each one back to
     * RealmTransaction after the test.
     */
    private final List<CustomSound> stored = new ArrayList<>();

    /** Waits for the kit's sound set, which loads on the background thread. */
    static <T extends Activity> T loaded(T kit) throws Exception {
        // Blocks on an empty task of the AppExecutors executor; get rethrows any failure as an
        // exception of the test.
        AppExecutors.getInstance().executor.submit(() -> { }).get();
        return kit;
    }

    static ShadowSoundPool touch(Activity kit, int id) {
        ShadowSoundPool pool = pool(kit);
        pool.clearPlayed();
        // Clears earlier plays first, so the returned pool answers only for this touch.
        kit.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        return pool;
    }

    /** Stores a custom sound of drum set 3 as the custom sounds screen does. */
    void store(int slot, String name, File file, int soundId) {
        // Built as the custom sounds screen builds one: name prefixed "Electric_", the file's name
        // and absolute path, the slot, drum set 3, and soundId, the ThemeResources id the pad's
        // handle uses.
        CustomSound sound = new CustomSound("Electric_" + name, file.getName(), file.getAbsolutePath(), slot, 3, 0, soundId);
        write(new RealmTransaction(sound, 2));
        stored.add(sound);
    }

    /** Runs the app's transaction on the Realm write thread, where the store takes writes. */
    static void write(RealmTransaction transaction) {
        // Initialised here so getDefaultInstance works on the write thread even before the app has
        // opened Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        try {
            // The transaction runs on Realm's async executor thread and get waits for it, so the
            // row is written when store returns; any failure becomes an AssertionError.
            BaseRealm.asyncTaskExecutor.submit(() -> Realm.getDefaultInstance().executeTransaction(transaction)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void forgetStored() {
        // Runs for every sound this test stored, leaving nothing behind for the next test.
        for (CustomSound sound : stored) write(new RealmTransaction(sound, 0));
    }

    @Test
    public void everyPadPlaysItsSound() throws Exception {
        Activity kit = loaded(startApp(3));
        // R.id.imageCowBellLeft is the fourth cymbal here (the acoustic kit's left cowbell id).
        int[][] pads = {
                {R.id.elc_snare, R.raw.elc_snare},
                {R.id.elc_bass_left, R.raw.elc_bass_left},
                {R.id.elc_bass_right, R.raw.elc_bass_right},
                {R.id.elc_tom_1, R.raw.elc_tom_1},
                {R.id.elc_tom_2, R.raw.elc_tom_2},
                {R.id.elc_tom_3, R.raw.elc_tom_3},
                {R.id.elc_tom_4, R.raw.elc_tom_4},
                {R.id.elc_crash_1, R.raw.elc_crash_1},
                {R.id.elc_crash_2, R.raw.elc_crash_2},
                {R.id.elc_crash_3, R.raw.elc_crash_3},
                {R.id.imageCowBellLeft, R.raw.elc_crash_4},
                {R.id.elc_fx_1, R.raw.elc_fx_1},
                {R.id.elc_fx_2, R.raw.elc_fx_2},
                {R.id.elc_fx_3, R.raw.elc_fx_3},
                {R.id.elc_fx_4, R.raw.elc_fx_4},
                {R.id.elc_side_stick, R.raw.elc_side_stick},
                {R.id.elc_rim_left, R.raw.elc_rim_left},
                {R.id.elc_rim_right, R.raw.elc_rim_right},
                {R.id.elc_hihat_open, R.raw.elc_hihat_open},
                {R.id.elc_hihat_close, R.raw.elc_hihat_close},
        };
        for (int[] pad : pads) {
            // The raw resource's entry name is the failure message, so a failing pad is named, for
            // example "elc_tom_3".
            assertTrue(kit.getResources().getResourceEntryName(pad[1]), touch(kit, pad[0]).wasResourcePlayed(pad[1]));
        }

        // Without the alternate rim shot both rims play the snare.
        EventBus.getDefault().post(new RimShotChangedEvent());
        assertTrue(touch(kit, R.id.elc_rim_left).wasResourcePlayed(R.raw.elc_snare));
        // Both rims are checked after the one event, so the event switches both pads, not only
        // one.
        assertTrue(touch(kit, R.id.elc_rim_right).wasResourcePlayed(R.raw.elc_snare));
    }

    @Test
    public void aStoredCustomSoundIsWhatItsPadPlaysWhenItsFileExists() throws Exception {
        Activity kit = loaded(startApp(3));
        File file = new File(kit.getFilesDir(), "cymbal.wav");
        // An empty file is enough; the kit only needs it to exist.
        new FileOutputStream(file).close();
        store(7, "Cymbal 1", file, ThemeResources.electricCrashOne);
        // gone.wav is never created, so this slot's stored sound must be ignored and the built-in
        // cymbal kept.
        store(9, "Cymbal 3", new File(kit.getFilesDir(), "gone.wav"), ThemeResources.electricCrashThree);
        // A first start drops rows of an older build, so the stored sounds meet the next start.
        kit = loaded(restart(kit));

        ShadowSoundPool pool = touch(kit, R.id.elc_crash_1);
        assertTrue(pool.wasPathPlayed(file.getAbsolutePath()));
        // The custom file replaces the pad's sound outright: only the path plays, not the raw
        // resource as well.
        assertFalse(pool.wasResourcePlayed(R.raw.elc_crash_1));
        assertTrue(touch(kit, R.id.elc_crash_3).wasResourcePlayed(R.raw.elc_crash_3));
    }

    @Test
    public void aDrumSetChangeGoesBackThroughTheLauncher() throws Exception {
        Activity kit = loaded(startApp(3));

        EventBus.getDefault().post(new DrumSetChangedEvent());

        // The kit opens LaunchActivity instead of switching its sounds in place.
        assertEquals(LaunchActivity.class.getName(),
                shadowOf(kit).getNextStartedActivity().getComponent().getClassName());
    }
}
