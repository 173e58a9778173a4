/*
 * Screen for replacing the twenty electric kit sounds with files the user picks. Each slot's
 * current sound id lives in a static field of ThemeResources: setSoundId writes it, and
 * loadSoundFile and the row play button read it. Picking a file stores a CustomSound record in
 * Realm and registers it with the sound player. The reset button and each row's default button
 * delete records and put the record's id back into the slot. selectedSoundIndex carries the chosen
 * row from the row's select button to the picker's callback and is saved across recreation.
 */
package com.drabetor.simpledrumspro.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.constants.FullscreenHelper;
import app.constants.ThemeResources;
import app.sound.SoundPlayer;

import com.karumi.dexter.Dexter;
import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.SDProApp;
import com.drabetor.simpledrumspro.di.BaseInjectionActivity;

import compat.ActivityHelper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import prefs.AppPreferences;
import models.CustomSound;
import fileutils.FilePickerUtils;
import filepicker.FileEntry;
import filepicker.FilePickerCallback;

import java.io.File;

import javax.inject.Inject;

public class CustomSoundsElectricActivity extends BaseInjectionActivity implements FilePickerCallback {
    /**
     * Filled by ButterKnife.bind in onCreate; realm, soundManager and prefs are set by
     * CustomSoundsElectricActivity_MembersInjector's static setters.
     */
    @BindView(R.id.rv_items)
    RecyclerView recyclerView;

    @Inject
    Realm realm;

    @Inject
    SoundPlayer soundManager;

    @Inject
    AppPreferences prefs;

    /**
     * Created in onCreate. Rows and the reset action refresh it with notifyDataSetChanged after
     * every change.
     */
    public CustomSoundsElectricAdapter adapter;
    /**
     * Row whose file is being picked. It stays -1 until a row's select button sets it, and
     * loadSoundFile indexes soundNames with it. It is kept across a recreation of the screen.
     */
    public int selectedSoundIndex = -1;
    /**
     * Both are read from preferences in onCreate. drumSetType limits every query on this screen
     * and is stored in each new record, while soundFxType is only written into new records.
     */
    public int drumSetType;
    public int soundFxType;
    /**
     * The order here is the slot order used by setSoundId, loadSoundFile and onButtonPlay.
     * Stored records are named "Electric_" plus an entry, for example slot 3 is "Electric_Tom 1".
     * onButtonDefault looks records up by that name, so renaming an entry loses existing records.
     */
    public static final String[] soundNames = {
            "Snare", "Bass Left", "Bass Right",
            "Tom 1", "Tom 2", "Tom 3", "Tom 4",
            "Cymbal 1", "Cymbal 2", "Cymbal 3", "Cymbal 4",
            "FX 1", "FX 2", "FX 3", "FX 4",
            "Sidestick", "RimShot Left", "RimShot Right", "HiHat Close", "Hihat Open"
    };


    @Override
    public final boolean shouldResetInjector() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first, so a picker result that arrives after the activity was recreated still
        // finds its row.
        if (savedInstanceState != null) selectedSoundIndex = savedInstanceState.getInt("selectedSoundIndex", -1);
        ActivityHelper.setup();
        FullscreenHelper.applyFullscreen(this);
        setContentView(R.layout.activity_custom_sounds);
        // Runs after setContentView because the views it looks up exist only once the layout is
        // set.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Set here and cleared in onDestroy, so the flag stays true for as long as this screen
        // exists.
        SDProApp.isSoundSuppressed = true;

        drumSetType = AppPreferences.preferences.getInt("DrumSetTypeEnum", 0);
        soundFxType = AppPreferences.preferences.getInt("SoundFxTypeEnum", 0);

        // Rows reach realm, soundManager and drumSetType through the activity passed to the
        // adapter.
        recyclerView.setHasFixedSize(true);
        adapter = new CustomSoundsElectricAdapter(this);
        recyclerView.setAdapter(adapter);

        // Permission check
        Dexter.withContext(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionResultListener(this, 2)).check();

        // Closes this activity and the ones below it in the task when the package name does not
        // contain the ac_name string.
        if (!getPackageName().contains(getString(R.string.ac_name))) {
            finishAffinity();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate: same key, and -1 means no row has been chosen.
        outState.putInt("selectedSoundIndex", selectedSoundIndex);
    }

    @Override
    public final void onDestroy() {
        SDProApp.isSoundSuppressed = false;
        // Sounds are released only when SDProApp.isResumed is false, while the injected Realm is
        // always closed if present.
        if (!SDProApp.isResumed) soundManager.releaseAll();
        if (realm != null) realm.close();
        super.onDestroy();
    }

    @OnClick(R.id.button_reset)
    public void reset() {
        // Deletes every record for the current drum set in one transaction, opened and committed
        // directly on sharedRealm with checkIfValid before each step.
        RealmQuery<CustomSound> query = realm.where(CustomSound.class);
        query.equalTo("currentDrumSet", drumSetType);
        RealmResults<CustomSound> results = query.findAll();
        realm.checkIfValid();
        realm.sharedRealm.beginTransaction();
        for (CustomSound sound : results) {
            // Slot and id are read from the record before deleteFromRealm runs on it.
            setSoundId(sound.getSlot(), sound.getSoundId());
            soundManager.resetSound(sound.getSoundId());
            sound.deleteFromRealm();
        }
        realm.checkIfValid();
        realm.sharedRealm.commitTransaction();
        // Refreshes the rows after the commit so they no longer show the removed records.
        adapter.notifyDataSetChanged();
        Toast.makeText(this, "All Sounds reset to Default", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onFileSelected(FileEntry fileEntry, File file) {
        // Callback of the FilePickerBuilder used below API 29; it fills the row held in
        // selectedSoundIndex.
        loadSoundFile(file);

    }

    @Override
    public final void onFileSelectionCancelled(FileEntry fileEntry) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one the row's select button uses on API 29 and later. A
        // cancelled pick or a missing result is ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            SDProApp app = SDProApp.instance;
            // The content URI is turned into a File; if that gives null or the file does not
            // exist, the selection is dropped without notice.
            File file = FilePickerUtils.getFileFromUri(app, uri);
            if (file != null && file.exists()) loadSoundFile(file);
        }
    }

    public final void loadSoundFile(File file) {
        // Takes the id currently held in ThemeResources for the slot; for example, index 7 gives
        // electricCrashOne (cymbal 1). An index outside 0..19 gives 0 here, but soundNames below then
        // throws, so selectedSoundIndex must be in range.
        int soundId = selectedSoundIndex == 0 ? ThemeResources.electricSnare :
                selectedSoundIndex == 1 ? ThemeResources.electricBassLeft :
                        selectedSoundIndex == 2 ? ThemeResources.electricBassRight :
                                selectedSoundIndex == 3 ? ThemeResources.electricTomOne :
                                        selectedSoundIndex == 4 ? ThemeResources.electricTomTwo :
                                                selectedSoundIndex == 5 ? ThemeResources.electricTomThree :
                                                        selectedSoundIndex == 6 ? ThemeResources.electricTomFour :
                                                                selectedSoundIndex == 7 ? ThemeResources.electricCrashOne :
                                                                        selectedSoundIndex == 8 ? ThemeResources.electricCrashTwo :
                                                                                selectedSoundIndex == 9 ? ThemeResources.electricCrashThree :
                                                                                        selectedSoundIndex == 10 ? ThemeResources.electricCrashFour :
                                                                                                selectedSoundIndex == 11 ? ThemeResources.electricFxOne :
                                                                                                        selectedSoundIndex == 12 ? ThemeResources.electricFxTwo :
                                                                                                                selectedSoundIndex == 13 ? ThemeResources.electricFxThree :
                                                                                                                        selectedSoundIndex == 14 ? ThemeResources.electricFxFour :
                                                                                                                                selectedSoundIndex == 15 ? ThemeResources.electricSideStick :
                                                                                                                                        selectedSoundIndex == 16 ? ThemeResources.electricRimLeft :
                                                                                                                                                selectedSoundIndex == 17 ? ThemeResources.electricRimRight :
                                                                                                                                                        selectedSoundIndex == 18 ? ThemeResources.electricHiHatClosed :
                                                                                                                                                                selectedSoundIndex == 19 ? ThemeResources.electricHiHatOpen : 0;
        // The record keeps the name, the file's name and absolute path, the slot, the drum set,
        // the effect type and the id taken above. For example, slot 0 on drum set 2 becomes
        // "Electric_Snare" with slot 0 and drumSetType 2, which onButtonDefault and reset later
        // find.
        CustomSound customSound = new CustomSound("Electric_" + soundNames[selectedSoundIndex], file.getName(), file.getAbsolutePath(), selectedSoundIndex, drumSetType, soundFxType, soundId);
        // Stored before the sound player gets the record; then the list is refreshed to show the
        // new file.
        realm.executeTransaction(new RealmTransaction(customSound, 2));
        soundManager.addSoundHandle(customSound);
        adapter.notifyDataSetChanged();
    }


    // Stores the sound id for the pad at the given slot.
    public static void setSoundId(int padIndex, int soundId) {
        // Indices outside 0..19 match no case and change nothing. reset and onButtonDefault call
        // this with a stored record's slot and id.
        switch (padIndex) {
            case 0:
                ThemeResources.electricSnare = soundId;
                break;
            case 1:
                ThemeResources.electricBassLeft = soundId;
                break;
            case 2:
                ThemeResources.electricBassRight = soundId;
                break;
            case 3:
                ThemeResources.electricTomOne = soundId;
                break;
            case 4:
                ThemeResources.electricTomTwo = soundId;
                break;
            case 5:
                ThemeResources.electricTomThree = soundId;
                break;
            case 6:
                ThemeResources.electricTomFour = soundId;
                break;
            case 7:
                ThemeResources.electricCrashOne = soundId;
                break;
            case 8:
                ThemeResources.electricCrashTwo = soundId;
                break;
            case 9:
                ThemeResources.electricCrashThree = soundId;
                break;
            case 10:
                ThemeResources.electricCrashFour = soundId;
                break;
            case 11:
                ThemeResources.electricFxOne = soundId;
                break;
            case 12:
                ThemeResources.electricFxTwo = soundId;
                break;
            case 13:
                ThemeResources.electricFxThree = soundId;
                break;
            case 14:
                ThemeResources.electricFxFour = soundId;
                break;
            case 15:
                ThemeResources.electricSideStick = soundId;
                break;
            case 16:
                ThemeResources.electricRimLeft = soundId;
                break;
            case 17:
                ThemeResources.electricRimRight = soundId;
                break;
            case 18:
                ThemeResources.electricHiHatClosed = soundId;
                break;
            case 19:
                ThemeResources.electricHiHatOpen = soundId;
                break;
        }
    }
}
