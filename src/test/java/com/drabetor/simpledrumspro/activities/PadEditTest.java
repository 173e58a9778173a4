/*
 * Tests editing the acoustic kit's pads by long press, sharing down, plays and prefs with
 * AcousticKitTest. longPress presses a pad, moves the main looper clock on by a second so the long
 * press fires, then releases. pick chooses a popup item by title and waits for the Realm write. A
 * pad's tag holds the drawable it shows, which MainActivity.mapIdToResource turns into the sound
 * it should play. The tests check each choice's image and sound, keeping it across a restart,
 * reset, the bass and snare menus, and the "edit_drums" switch turned off.
 */
package com.drabetor.simpledrumspro.activities;

import static com.drabetor.simpledrumspro.activities.AcousticKitTest.down;
import static com.drabetor.simpledrumspro.activities.AcousticKitTest.plays;
import static com.drabetor.simpledrumspro.activities.AcousticKitTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import app.constants.ThemeResources;

import com.drabetor.simpledrumspro.R;

import events.DrumSetChangedEvent;

import io.realm.BaseRealm;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Editing the acoustic kit's pads by long press. */
public class PadEditTest extends AppTestBase {

    static void longPress(Activity kit, int id) {
        down(kit.findViewById(id));
        // Moving the clock on one second runs the pending long-press callback before the up event
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        kit.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Picks the item with this title in the popup the long press opened, then waits for the store. */
    static void pick(String title) throws Exception {
        // The latest popup is the one the last long press opened; a title that matches no item
        // clicks nothing and leaves the pad as it was.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // The item is passed straight to the popup's listener, which is the path a real menu
            // click takes.
            if (title.contentEquals(item.getTitle())) shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        idle();
        // Waits on Realm's async executor so the choice is stored before the test restarts or
        // reads it.
        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();
    }

    static int tag(Activity kit, int id) {
        // The tag is cast to Integer, so a pad without a tag throws here.
        return (Integer) kit.findViewById(id).getTag();
    }

    @Test
    public void aCymbalChoiceShowsAndSoundsSurvivesARestartAndGoesOnReset() throws Exception {
        MainActivity kit = (MainActivity) startApp(0);
        int before = tag(kit, R.id.imageCym1);

        longPress(kit, R.id.imageCym1);
        // The long press is felt as a 20 millisecond vibration.
        assertEquals(20, shadowOf((Vibrator) kit.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        pick("Splash 3");

        assertEquals(R.drawable.png_splash_3, tag(kit, R.id.imageCym1));
        // Both the tag and the background drawable must name png_splash_3, so the image and the
        // tag agree.
        assertEquals(R.drawable.png_splash_3, shadowOf(kit.findViewById(R.id.imageCym1).getBackground()).getCreatedFromResId());
        assertTrue(plays(kit, R.id.imageCym1, MainActivity.mapIdToResource(R.drawable.png_splash_3)));

        kit = restart(kit);
        assertEquals(R.drawable.png_splash_3, tag(kit, R.id.imageCym1));
        assertTrue(plays(kit, R.id.imageCym1, MainActivity.mapIdToResource(R.drawable.png_splash_3)));

        kit.findViewById(R.id.buttonOptionsMenu).performClick();
        idle();
        View reset = ((DialogFragment) kit.getFragmentManager().findFragmentByTag("Dialog"))
                .getDialog().findViewById(R.id.buttonCymbalsReset);
        reset.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The reset is written to Realm before the check and the restart read it.
        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();

        // The original cymbal returns at once and again after a restart, so the stored choice was
        // removed, not only the view changed.
        assertEquals(before, tag(kit, R.id.imageCym1));
        kit = restart(kit);
        assertEquals(before, tag(kit, R.id.imageCym1));
    }

    @Test
    public void everyEditablePadPlaysTheChoiceItShows() throws Exception {
        Activity kit = startApp(0);
        Object[][] pads = {
                {R.id.imageCym1, "Splash 3"}, {R.id.imageCym3, "Splash 3"}, {R.id.imageCym6, "Splash 3"},
                {R.id.imageLeft, "Splash 3"}, {R.id.imageCowBellLeft, "Tambourine"},
                {R.id.imageCowBellRight, "Tambourine"}, {R.id.imageTomOne, "China"},
                {R.id.imageTomTwo, "China"}, {R.id.imageTomThree, "China"}, {R.id.imageTomFour, "China"},
        };
        for (Object[] pad : pads) {
            int id = (Integer) pad[0];
            longPress(kit, id);
            pick((String) pad[1]);
            String name = kit.getResources().getResourceEntryName(id);
            // A non-zero sound for the shown drawable means every choice listed here has a sound
            // mapped to it.
            assertTrue(name, MainActivity.mapIdToResource(tag(kit, id)) != 0);
            assertTrue(name, plays(kit, id, MainActivity.mapIdToResource(tag(kit, id))));
        }
        // The right cowbell's "Tambourine" shows the right-hand tambourine image, not the left
        // one.
        assertEquals(R.drawable.png_right_tambourine, tag(kit, R.id.imageCowBellRight));
    }

    @Test
    public void theBassMenuPicksTheBassSoundOfItsSide() throws Exception {
        Activity kit = startApp(0);
        // Read before the change, so the right pad must still play this resource afterwards.
        int right = ThemeResources.bassRight;

        longPress(kit, R.id.imageBassLeft);
        pick("Jazz Bass");

        assertEquals("Jazz Bass", ShadowToast.getTextOfLatestToast());
        // The stored value is the menu item's id, R.id.bass_jazz, not the sound resource.
        assertEquals(R.id.bass_jazz, prefs().getInt("SelectedBassLeft", -1));
        assertTrue(plays(kit, R.id.imageBassLeft, R.raw.sound_jazz_bass));
        // Only the left side changes; the right bass keeps its own sound.
        assertTrue(plays(kit, R.id.imageBassRight, right));
        kit = restart(kit);
        assertTrue(plays(kit, R.id.imageBassLeft, R.raw.sound_jazz_bass));
    }

    @Test
    public void theSnareMenuPicksTheSnareUntilTheDrumSetChanges() throws Exception {
        Activity kit = startApp(0);

        longPress(kit, R.id.imageSnare);
        pick("Jazz Snare");

        assertEquals("Jazz Snare", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.snare_jazz, prefs().getInt("SelectedSnare", -1));
        assertTrue(plays(kit, R.id.imageSnare, R.raw.sound_jazz_snare));
        kit = restart(kit);
        assertTrue(plays(kit, R.id.imageSnare, R.raw.sound_jazz_snare));

        EventBus.getDefault().post(new DrumSetChangedEvent());
        idle();
        // The drum set change writes -1, which differs from the 0 default, so the choice was reset
        // and not only left unread.
        assertEquals(-1, prefs().getInt("SelectedSnare", 0));
        assertTrue(plays(kit, R.id.imageSnare, R.raw.sound_metal_snare));
    }

    @Test
    public void withEditDrumsOffALongPressDoesNothing() {
        // Written before the kit starts, so the kit reads the setting when it is created.
        prefs().edit().putBoolean("edit_drums", false).commit();
        Activity kit = startApp(0);
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();

        longPress(kit, R.id.imageCym1);

        // The same popup object as before means the long press opened no new menu.
        assertSame(before, ShadowPopupMenu.getLatestPopupMenu());
        assertFalse(shadowOf((Vibrator) kit.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
