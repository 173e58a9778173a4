/*
 * Starts the app with startApp, where -1 means nothing stored and 3 picks the electric kit, then
 * checks which activity opens and that its SoundPoolPlayer holds that kit's snare.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import app.constants.ThemeResources;
import app.sound.SoundPoolPlayer;

import com.drabetor.simpledrumspro.R;

import org.junit.Test;

/** The launcher opens the acoustic kit, or the electric kit for drum set 3. */
public class StartTest extends AppTestBase {

    @Test
    public void withNothingStoredTheAcousticKitStartsWithItsPadsAndFirstKitSounds() {
        Activity screen = startApp(-1);

        assertEquals(MainActivity.class, screen.getClass());
        MainActivity main = (MainActivity) screen;
        assertNotNull(main.mImageBassLeft);
        assertTrue(screen.findViewById(R.id.imageSnare) instanceof ImageView);
        SoundPoolPlayer player = (SoundPoolPlayer) main.soundManager;
        // With nothing stored, the player starts on drum set type 1.
        assertEquals(1, player.drumSetType);
        // samples is keyed by sound resource id; a non-negative index means the snare has an
        // entry.
        assertTrue(player.samples.indexOfKey(ThemeResources.snare) >= 0);
    }

    @Test
    public void drumSetThreeStartsTheElectricKit() {
        Activity screen = startApp(3);

        assertEquals(ElectricActivity.class, screen.getClass());
        SoundPoolPlayer player = (SoundPoolPlayer) ((BaseActivity) screen).soundManager;
        assertTrue(player.samples.indexOfKey(ThemeResources.electricSnare) >= 0);
    }
}
