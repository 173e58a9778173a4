/*
 * Exercises the take recorder end to end. record() toggles the recording button around one pad
 * touch, openList() reaches the take list through Dexter's permission activity, and play() and
 * choose() act on a take by its title. Playback is checked on the ShadowSoundPool, by resource id
 * for kit sounds and by path for files; clearPlayed() before a replay drops sounds made while
 * recording.
 */
package com.drabetor.simpledrumspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.constants.ThemeResources;
import app.sound.SoundPlayer;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.dialogs.PlayDialogFragment;
import com.karumi.dexter.DexterActivity;

import drumsets.DrumSetUtils;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;

import models.CustomSound;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import records.SoundRecord;
import records.SoundType;

/** Record takes, list them, play one back, delete one. */
public class RecordTest extends AppTestBase {

    @Test
    public void twoTakesAreListedTheFirstReplaysItsSoundAndTheSecondIsDeleted() throws Exception {
        Activity kit = startApp(-1);
        int snare = ThemeResources.snare, bass = ThemeResources.bassLeft;
        record(kit, R.id.imageSnare);
        Thread.sleep(1000); // a take's title is the second it was saved
        record(kit, R.id.imageBassLeft);

        PlayDialogFragment list = openList(kit, true);
        assertEquals(2, list.titles.size());
        String first = list.titles.get(1), second = list.titles.get(0); // newest first
        ShadowSoundPool pool = pool(kit);
        pool.clearPlayed();
        // The first take holds one snare touch, so its replay plays only the snare.
        play(kit, list, first);
        assertEquals(1, pool.getResourcePlaybacks(snare).size());
        assertEquals(0, pool.getResourcePlaybacks(bass).size());

        // Deleting the newer take leaves only the first, in the list and in Realm.
        choose(list, second, R.id.button_delete);
        assertEquals("Record has been deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.titles.size());
        assertEquals(first, ((SoundRecord) ((BaseActivity) kit).realm.where(SoundRecord.class).findAll().get(0)).getTitle());
        assertEquals(1, ((BaseActivity) kit).realm.where(SoundRecord.class).findAll().size());
    }

    @Test
    public void aTitleThatTwoKitsShareIsPlayedAndDeletedOnlyForTheShownKit() throws Exception {
        Activity kit = startApp(3);
        int snare = ThemeResources.electricSnare;
        record(kit, R.id.elc_snare);
        Realm realm = ((BaseActivity) kit).realm;
        SoundRecord take = (SoundRecord) realm.where(SoundRecord.class).findFirst();
        // An acoustic take with the same title and no notes, stored before the electric one.
        realm.executeTransaction(r -> {
            // Removing the take and inserting it again after the acoustic record puts it second in
            // storage, so a title-only lookup would reach the acoustic one.
            take.deleteFromRealm();
            r.insertOrUpdate(new SoundRecord(take.getTitle(), new SoundType(DrumSetUtils.getDrumSetKey(1), null, null), new RealmList<>()));
            r.insertOrUpdate(take);
        });

        PlayDialogFragment list = openList(kit, true);
        pool(kit).clearPlayed();
        play(kit, list, take.getTitle());
        // One electric-snare playback means the shown kit's take was played, not the note-less
        // acoustic one.
        assertEquals(1, pool(kit).getResourcePlaybacks(snare).size());
        choose(list, take.getTitle(), R.id.button_delete);
        // The acoustic record remains, so the delete matched on the kit as well as the title.
        assertEquals(1, realm.where(SoundRecord.class).findAll().size());
        assertEquals(DrumSetUtils.getDrumSetKey(1), ((SoundRecord) realm.where(SoundRecord.class).findFirst()).getSoundType().getKitName());
    }

    @Test
    public void aCustomSoundsNoteReplaysItsFileAfterThePadWasReset() throws Exception {
        Activity kit = startApp(-1);
        SoundPlayer player = ((BaseActivity) kit).soundManager;
        int snare = ThemeResources.snare;
        File file = File.createTempFile("snare", ".wav");
        file.deleteOnExit();
        // The take is recorded while this custom sound, with the file's path and the snare id, is
        // registered.
        player.addSoundHandle(new CustomSound("1_Snare", file.getName(), file.getPath(), 0, 1, 1, snare));
        record(kit, R.id.imageSnare);
        // After the reset the replay still plays the file's path and not the snare resource.
        player.resetSound(snare);
        PlayDialogFragment list = openList(kit, true);
        pool(kit).clearPlayed();
        play(kit, list, list.titles.get(0));
        assertEquals(1, pool(kit).getPathPlaybacks(file.getPath()).size());
        assertEquals(0, pool(kit).getResourcePlaybacks(snare).size());
    }

    @Test
    public void anElectricTakeIsListedAfterARestart() throws Exception {
        Activity kit = startApp(3);
        record(kit, R.id.elc_snare);
        kit = restart(kit);
        assertEquals(1, openList(kit, true).titles.size());
    }

    @Test
    public void aRefusedStoragePermissionToastsAndListsNothing() {
        Activity kit = startApp(-1);
        // A denied permission leaves no PlayDialogFragment to find.
        assertNull(openList(kit, false));
        assertEquals("Access to External Storage is needed to scan music files", ShadowToast.getTextOfLatestToast());
    }

    /** Starts a take, hits one pad, stops it and waits for the write. */
    private void record(Activity kit, int pad) throws Exception {
        View button = kit.findViewById(R.id.buttonRecording);
        button.performClick();
        idle();
        assertEquals("Recording Started", ShadowToast.getTextOfLatestToast());
        // The background switches to the active record drawable while recording and back after the
        // stop.
        assertEquals(R.drawable.btn_record_active, shadowOf(button.getBackground()).getCreatedFromResId());
        // A single ACTION_DOWN at (1, 1), with no ACTION_UP, is the whole pad hit in the take.
        kit.findViewById(pad).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.performClick();
        idle();
        assertEquals("Recording Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_record, shadowOf(button.getBackground()).getCreatedFromResId());
        // Blocks on the Future of an empty task sent to Realm's async executor before the caller
        // reads the records.
        BaseRealm.asyncTaskExecutor.submit(() -> { }).get();
    }

    /** The play button: Dexter asks for the storage permission, then the list opens. */
    private PlayDialogFragment openList(Activity kit, boolean grant) {
        kit.findViewById(R.id.buttonPlay).performClick();
        idle();
        // The play click starts DexterActivity by intent; start() builds it from the intent taken
        // from the application shadow.
        Activity dexter = start(DexterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);
        // Granted on the application shadow too, so later permission checks agree with the result
        // sent next.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric shows no permission dialog, so the result is delivered by hand, with one
        // entry.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
        // Null when the dialog never opened, as after a denial.
        return (PlayDialogFragment) kit.getFragmentManager().findFragmentByTag("PlayDialogFragment");
    }

    /** Plays a take; ads are on for an unpaid kit, so it plays after the rewarded ad. */
    private static void play(Activity kit, PlayDialogFragment list, String title) throws InterruptedException {
        choose(list, title, R.id.button_play);
        // The button is found by position, the third child's second child, so reordering the
        // prompt breaks this.
        ViewGroup prompt = list.rootView.findViewWithTag("unlock_prompt");
        ((ViewGroup) prompt.getChildAt(2)).getChildAt(1).performClick();
        idle();
        // Waits at most 100 × 20 ms = 2 s for loading to clear, then returns either way.
        for (int i = 0; i < 100 && ((BaseActivity) kit).soundManager.loading; i++) Thread.sleep(20);
    }

    private static void choose(PlayDialogFragment list, String title, int button) {
        // indexOf takes the first row with that title, so titles must match the list rows' order;
        // a missing title gives -1.
        list.listView.setItemChecked(list.titles.indexOf(title), true);
        list.rootView.findViewById(button).performClick();
        idle();
    }
}
