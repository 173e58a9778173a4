/*
 * Starts the acoustic kit through AppTestBase and checks pad sounds, the rim shot, the hi-hat side
 * and stored settings. Pads get a synthetic ACTION_DOWN, and idle is called so posted work runs
 * before the shadow SoundPool is read. Preferences are read from the default file to confirm what
 * the kit stored.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.constants.ThemeResources;

import com.drabetor.simpledrumspro.R;

import events.RimShotChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/** The acoustic kit's pads, hi-hat side, background and kit choice. */
public class AcousticKitTest extends AppTestBase {

    static void touch(Activity kit, int id) {
        // Only a press is sent, so a pad must react on ACTION_DOWN; idle then runs the queued
        // main-thread work before the result is checked.
        down(kit.findViewById(id));
        idle();
    }

    static void down(View pad) {
        long now = SystemClock.uptimeMillis();
        // The event has one pointer at (1,1) and no meta state.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Touches the pad and tells whether exactly the given sound played. */
    static boolean plays(Activity kit, int id, int sound) {
        ShadowSoundPool pool = pool(kit);
        // Clearing first means only plays caused by this touch count.
        pool.clearPlayed();
        touch(kit, id);
        return pool.wasResourcePlayed(sound);
    }

    @Test
    public void everyPadPlaysItsSoundAndAnimates() {
        Activity kit = startApp(0);
        // Each row pairs a pad id with the sound it must play. The toms use the Alt sounds, and
        // the choke pad plays the right cowbell sound.
        int[][] pads = {
                {R.id.imageBassLeft, ThemeResources.bassLeft},
                {R.id.imageBassRight, ThemeResources.bassRight},
                {R.id.imageSnare, ThemeResources.snare},
                {R.id.imageTomOne, ThemeResources.tomOneAlt},
                {R.id.imageTomTwo, ThemeResources.tomTwoAlt},
                {R.id.imageTomThree, ThemeResources.tomThreeAlt},
                {R.id.imageTomFour, ThemeResources.tomFourAlt},
                {R.id.imageCym1, ThemeResources.crashOne},
                {R.id.imageCym3, ThemeResources.splashTwo},
                {R.id.imageCym6, ThemeResources.crashTwo},
                {R.id.imageLeft, ThemeResources.splashOne},
                {R.id.imageCowBellLeft, ThemeResources.cowbellLeft},
                {R.id.imageCowBellRight, ThemeResources.cowbellRight},
                {R.id.imageOpenHat, ThemeResources.hiHatOpen},
                {R.id.imageCloseHat, ThemeResources.hiHatClosed},
                {R.id.imageChoke, ThemeResources.cowbellRight},
                {R.id.imageBell, ThemeResources.bell},
                {R.id.imageSideStick, ThemeResources.sideStick},
                {R.id.imageRimLeft, ThemeResources.rimShot},
                {R.id.imageRimRight, ThemeResources.rimShot},
        };
        for (int[] pad : pads) {
            // The pad's resource entry name is the failure message, so a failing row names its
            // pad.
            assertTrue(kit.getResources().getResourceEntryName(pad[0]), plays(kit, pad[0], pad[1]));
        }
        View tom = kit.findViewById(R.id.imageTomOne);
        // The animation is checked straight after the press, without idling.
        down(tom);
        assertTrue(tom.getAnimation() != null);
    }

    @Test
    public void rimPlaysTheSnareWhileRimShotIsOff() {
        Activity kit = startApp(0);
        RimShotChangedEvent off = new RimShotChangedEvent();
        // A freshly made RimShotChangedEvent turns the rim shot off, and the kit also stores
        // IsRimShotOn as false.
        EventBus.getDefault().post(off);

        // With the rim shot off, the rim pad plays the snare sound.
        assertTrue(plays(kit, R.id.imageRimLeft, ThemeResources.snare));
        // Reading with a default of true makes the test fail if the key was never written.
        assertFalse(prefs().getBoolean("IsRimShotOn", true));
    }

    @Test
    public void hiHatSideButtonMovesTheHiHatAndRebuildsThePads() {
        Activity kit = startApp(0);
        View openHat = kit.findViewById(R.id.imageOpenHat);
        // The open hat starts as the first child of its row.
        assertEquals(0, ((ViewGroup) openHat.getParent()).indexOfChild(openHat));

        kit.findViewById(R.id.leftRightLayoutButton).performClick();
        idle();

        // The same default-true read checks that the key was written as false.
        assertFalse(prefs().getBoolean("IsHiHatLeft", true));
        openHat = kit.findViewById(R.id.imageOpenHat);
        // After the rebuild the open hat is at index 5, and both it and the toms still play their
        // sounds.
        assertEquals(5, ((ViewGroup) openHat.getParent()).indexOfChild(openHat));
        assertTrue(plays(kit, R.id.imageOpenHat, ThemeResources.hiHatOpen));
        assertTrue(plays(kit, R.id.imageTomOne, ThemeResources.tomOneAlt));
    }

    @Test
    public void storedKitSoundsGraphicsAndBackgroundAreApplied() {
        // The settings are written synchronously before startApp, so the kit reads them when it is
        // created.
        prefs().edit().putInt("SoundFxTypeEnum", 1).putInt("BackgroundTheme", 0)
                .putBoolean("is_3d_graphics_on", true).commit();
        MainActivity kit = (MainActivity) startApp(2);

        // The kit started with 2 has drumSetType 3.
        assertEquals(3, kit.soundManager.drumSetType);
        // Stored effect 1 makes the snare and bass play their jazz reverb versions.
        assertTrue(plays(kit, R.id.imageSnare, R.raw.sound_jazz_snare_reverb));
        assertTrue(plays(kit, R.id.imageBassLeft, R.raw.sound_jazz_bass_reverb));
        // With 3D on, the 3D bass drawable is used; getCreatedFromResId reports the resource a
        // drawable was loaded from.
        assertEquals(R.drawable.png_bass_jazz_left_3d, shadowOf(kit.mImageBassLeft.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_bass_jazz, shadowOf(kit.bassLayout.getBackground()).getCreatedFromResId());
        // BackgroundTheme 0 gives a plain deep teal color background.
        assertEquals(kit.getColor(R.color.material_deep_teal),
                ((ColorDrawable) kit.parentLayout.getBackground()).getColor());
        // Each cymbal image carries its drawable id as its view tag.
        assertEquals(R.drawable.png_crash_1, ((ImageView) kit.findViewById(R.id.imageCym1)).getTag());
    }

    static SharedPreferences prefs() {
        // Reads the same default preferences file that AppPreferences writes.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
