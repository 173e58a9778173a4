/*
 * Opens the custom sounds screens from a running kit and drives them as a user would.
 * openCustomSounds goes through the options dialog, pick clicks a row's select button and answers
 * the picker, and touch strikes a pad and returns the sound pool to ask what played. The rows of
 * rv_items are indexed by slot: 0 plays on the snare, 3 on the electric tom one. The tests cover
 * the acoustic and electric screens, keeping a choice across a restart, reset and per-row default,
 * a refused permission, a cancelled or vanished file, and a result that arrives after the screen
 * was recreated.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.constants.ThemeResources;
import models.CustomSound;

import com.drabetor.simpledrumspro.R;

import io.realm.BaseRealm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** Custom sounds replace a kit's sounds with files the user picks. */
public class CustomSoundsTest extends AppTestBase {

    /**
     * One application object per test; permissions are granted on it and files and content streams
     * are registered through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPickedFilePlaysOnTheSnareAlsoAfterARestartUntilReset() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity kit = startApp(-1);
        // Read once the kit has loaded; after the reset the snare must play this resource again
        // instead of the file.
        int snare = ThemeResources.snare;
        File file = new File(app.getFilesDir(), "my_snare.wav");
        // The contents do not matter; the file only has to exist for the pick to be kept.
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        ActivityController<? extends Activity> custom = openCustomSounds(kit);
        assertEquals(CustomSoundsActivity.class, custom.get().getClass());
        // With RESULT_OK the row shows the picked file's name rather than "Default".
        assertEquals("my_snare.wav", pick(custom.get(), 0, Uri.fromFile(file), Activity.RESULT_OK));
        custom.get().onBackPressed();
        assertTrue(custom.get().isFinishing());
        close(custom);
        // Touching the pad must play the picked file's path, which shows the running kit took the
        // new sound without a restart.
        assertTrue(touch(kit, R.id.imageSnare).wasPathPlayed(file.getPath()));

        // The restarted kit reads custom sounds from Realm, so the test waits on Realm's async
        // executor before destroying the screen.
        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();
        kit = restart(kit);
        assertTrue(touch(kit, R.id.imageSnare).wasPathPlayed(file.getPath()));

        custom = openCustomSounds(kit);
        custom.get().findViewById(R.id.button_reset).performClick();
        idle();
        assertEquals("All Sounds reset to Default", ShadowToast.getTextOfLatestToast());
        assertEquals("Default", slotText(custom.get(), 0));
        close(custom);
        ShadowSoundPool pool = touch(kit, R.id.imageSnare);
        assertFalse(pool.wasPathPlayed(file.getPath()));
        assertTrue(pool.wasResourcePlayed(snare));
    }

    @Test
    public void anElectricSlotPlaysAPickedContentFileAlsoAfterARestartUntilItsDefault() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity kit = startApp(3);
        int tom = ThemeResources.electricTomOne;
        // A content URI rather than a file; its last segment, tom.ogg, is the name the row is
        // expected to show.
        Uri uri = Uri.parse("content://media/external/audio/media/77/tom.ogg");
        byte[] content = {4, 5};
        // Opening this URI through the content resolver yields these two bytes, which the later
        // check finds in the file the kit plays.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));

        ActivityController<? extends Activity> custom = openCustomSounds(kit);
        assertEquals(CustomSoundsElectricActivity.class, custom.get().getClass());
        assertEquals("tom.ogg", pick(custom.get(), 3, uri, Activity.RESULT_OK));
        custom.get().onBackPressed();
        assertTrue(custom.get().isFinishing());
        close(custom);
        // The kit's handle for the tom's resource id is now a CustomSound; its path points to a
        // file holding a copy of the content.
        String path = ((CustomSound) ((BaseActivity) kit).soundManager.handles.get(tom)).getPath();
        assertArrayEquals(content, Files.readAllBytes(new File(path).toPath()));
        assertTrue(touch(kit, R.id.elc_tom_1).wasPathPlayed(path));

        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();
        kit = restart(kit);
        assertTrue(touch(kit, R.id.elc_tom_1).wasPathPlayed(path));

        custom = openCustomSounds(kit);
        ((ViewGroup) custom.get().findViewById(R.id.rv_items)).getChildAt(3)
                .findViewById(R.id.button_default).performClick();
        idle();
        assertEquals("Default", slotText(custom.get(), 3));
        close(custom);
        ShadowSoundPool pool = touch(kit, R.id.elc_tom_1);
        assertFalse(pool.wasPathPlayed(path));
        assertTrue(pool.wasResourcePlayed(tom));
    }

    @Test
    public void aRefusedPermissionToastsAndACancelledOrVanishedPickKeepsTheDefault() throws Exception {
        Activity kit = startApp(-1);
        ActivityController<? extends Activity> custom = openCustomSounds(kit);
        // Without the permission, Dexter starts its own screen from the application, so the intent
        // is read from the app and not from the kit.
        Intent request = shadowOf(app).getNextStartedActivity();
        Activity dexter = start(AppStart.activityClass(request), request);
        // Answers Dexter's last permission request with a denial, using that request's own code.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Access to External Storage is needed to scan music files", ShadowToast.getTextOfLatestToast());

        File file = new File(app.getFilesDir(), "kick.wav");
        Files.write(file.toPath(), new byte[]{6});
        // A cancelled pick keeps "Default" even though the file exists; the file is then deleted,
        // so an accepted pick of it must keep "Default" too.
        assertEquals("Default", pick(custom.get(), 1, Uri.fromFile(file), Activity.RESULT_CANCELED));
        assertTrue(file.delete());
        assertEquals("Default", pick(custom.get(), 1, Uri.fromFile(file), Activity.RESULT_OK));
        close(custom);
    }

    @Test
    public void aFilePickedWhileTheScreenWasRecreatedGoesToTheSelectedSlot() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(app.getFilesDir(), "crash.wav");
        Files.write(file.toPath(), new byte[]{7});
        // Runs once on the acoustic screen (no stored drum set) and once on the electric screen
        // (drum set 3), with slot 7 on both.
        for (int drumSet : new int[]{-1, 3}) {
            ActivityController<? extends Activity> custom = openCustomSounds(startApp(drumSet));
            ((ViewGroup) custom.get().findViewById(R.id.rv_items)).getChildAt(7)
                    .findViewById(R.id.button_select_sound).performClick();
            // Recreating drops the screen instance after select was pressed; the result carries
            // only the URI, so the rebuilt screen itself must know which slot was chosen.
            custom.recreate();
            idle();
            // The result goes straight to the recreated instance with request code 1000 and the
            // file's URI as data.
            shadowOf(custom.get()).callOnActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            idle();
            assertEquals("crash.wav", slotText(custom.get(), 7));
            close(custom);
        }
    }

    /**
     * Options dialog, custom sounds button and the screen it starts. With the permission granted,
     * Dexter answers the screen's listener at once; otherwise it starts its own screen.
     */
    private ActivityController<? extends Activity> openCustomSounds(Activity kit) {
        // The options dialog is a fragment found by the tag "Dialog"; its custom sounds button
        // starts the screen from the kit.
        kit.findViewById(R.id.buttonOptionsMenu).performClick();
        idle();
        ((DialogFragment) kit.getFragmentManager().findFragmentByTag("Dialog")).getView()
                .findViewById(R.id.buttonCustomSounds).performClick();
        idle();
        Intent intent = shadowOf(kit).getNextStartedActivity();
        // Built outside start, so this controller is not recorded and each test closes it itself
        // with close.
        ActivityController<? extends Activity> custom =
                Robolectric.buildActivity(AppStart.activityClass(intent), intent).setup();
        idle();
        return custom;
    }

    /** Select on the slot's row, the system picker's answer; returns what the row shows. */
    private static String pick(Activity custom, int slot, Uri uri, int result) {
        ((ViewGroup) custom.findViewById(R.id.rv_items)).getChildAt(slot)
                .findViewById(R.id.button_select_sound).performClick();
        idle();
        // The result answers the intent the select button started, carrying the given result code
        // and the URI as data.
        shadowOf(custom).receiveResult(shadowOf(custom).getNextStartedActivity(), result, new Intent().setData(uri));
        idle();
        // What the row shows after the answer: the picked name, or "Default" when the pick was not
        // kept.
        return slotText(custom, slot);
    }

    private static String slotText(Activity custom, int slot) {
        return ((TextView) ((ViewGroup) custom.findViewById(R.id.rv_items)).getChildAt(slot)
                .findViewById(R.id.textView_sound_name)).getText().toString();
    }

    /**
     * Ends the screen while its kit stays resumed, as on return to the kit. The acoustic screen's
     * back key is taken by its NoOpBackPressedCallback, so only the electric test leaves by the back key.
     */
    private static void close(ActivityController<? extends Activity> custom) {
        custom.pause().stop().destroy();
        idle();
    }

    private static ShadowSoundPool touch(Activity kit, int pad) {
        ShadowSoundPool pool = pool(kit);
        // Earlier plays are cleared, so the returned pool reports only what this one touch played.
        pool.clearPlayed();
        kit.findViewById(pad).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        return pool;
    }
}
