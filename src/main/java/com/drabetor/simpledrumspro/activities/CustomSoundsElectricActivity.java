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
import com.drabetor.simpledrumspro.SDProApp;
import com.drabetor.simpledrumspro.di.BaseInjectionActivity;

import ui.ActivityHelper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import preferences.AppPreferences;
import model.CustomSound;
import utils.FilePickerUtils;
import filepicker.FileEntry;
import filepicker.FilePickerCallback;

import java.io.File;

import javax.inject.Inject;

/**
 * Screen for replacing the twenty electric kit pad sounds with files from storage. It shows one
 * row per entry in soundNames.
 */
public class CustomSoundsElectricActivity extends BaseInjectionActivity implements FilePickerCallback {
    @BindView
    RecyclerView recyclerView;

    @Inject
    Realm realm;

    @Inject
    SoundPlayer soundManager;

    @Inject
    AppPreferences prefs;

    public CustomSoundsAdapter2 adapter;
    /**
     * Row whose file is being picked. It stays -1 until a row's select button sets it, and
     * loadSoundFile indexes soundNames with it.
     */
    public int selectedSoundIndex = -1;
    public int drumSetType;
    public int soundFxType;
    /**
     * The order here is the slot order used by setPadVolume, loadSoundFile and onButtonPlay.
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
        ActivityHelper.hideSystemUi();
        FullscreenHelper.applyFullscreen(this);
        setContentView(2131492913);
        ButterKnife.a(getWindow().getDecorView(), this);

        // Set back to false in onDestroy.
        SDProApp.isSoundSuppressed = true;

        // Both values default to 0 when the key has never been written.
        drumSetType = AppPreferences.sharedPreferences.getInt("DrumSetTypeEnum", 0);
        soundFxType = AppPreferences.sharedPreferences.getInt("SoundFxTypeEnum", 0);

        recyclerView.setHasFixedSize(true);
        adapter = new CustomSoundsAdapter2(this);
        recyclerView.setAdapter(adapter);

        // Permission check
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionResultListener(this, 2)).check();

        // Ends this activity and the ones below it in the task when the package name does not
        // contain the string resource.
        if (!getPackageName().contains(getString(2131886337))) {
            finishAffinity();
        }
    }

    @Override
    public final void onDestroy() {
        SDProApp.isSoundSuppressed = false;
        // Sounds are released only when SDProApp.isResumed is false.
        if (!SDProApp.isResumed) soundManager.releaseAll();
        // The injected realm is closed here, so this activity owns it for its whole lifetime.
        if (realm != null) realm.close();
        super.onDestroy();
    }

    @OnClick
    public void reset() {
        RealmQuery<CustomSound> query = realm.M(CustomSound.class);
        query.c("currentDrumSet", drumSetType);
        RealmResults<CustomSound> results = query.e();
        realm.c();
        realm.u.beginTransaction();
        // The loop body runs inside the transaction opened above and committed below.
        for (CustomSound sound : results) {
            // Slot and id are read from the record before resetToDefault runs on it.
            setPadVolume(sound.getSlotIndex(), sound.getSoundId());
            soundManager.resetSound(sound.getSoundId());
            sound.resetToDefault();
        }
        realm.c();
        realm.u.commitTransaction();
        // The list is refreshed only after the commit.
        adapter.refresh();
        Toast.makeText(this, "All Sounds reset to Default", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onFileSelected(FileEntry fileEntry, File file) {
        // Pre-Android 10 path: this receives the result of the in-app picker opened in
        // onButtonSelectSound.
        loadSoundFile(file);

    }

    /**
     * Nothing is loaded, and selectedSoundIndex keeps the last row.
     */
    @Override
    public final void onFileSelectionCancelled(FileEntry fileEntry) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by onButtonSelectSound. A cancelled pick, a missing
        // intent, or a file that cannot be resolved or does not exist is ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            SDProApp app = SDProApp.instance;
            File file = FilePickerUtils.getFileFromUri(app, uri);
            if (file != null && file.exists()) loadSoundFile(file);
        }
    }

    public final void loadSoundFile(File file) {
        // Takes the id currently held in ThemeResources for the slot; for example, index 7 gives
        // cymbal1Sound. An index outside 0..19 gives 0 here, but soundNames below then throws, so
        // selectedSoundIndex must be in range.
        int soundId = selectedSoundIndex == 0 ? ThemeResources.snareSound :
                selectedSoundIndex == 1 ? ThemeResources.bassLeftSound :
                        selectedSoundIndex == 2 ? ThemeResources.bassRightSound :
                                selectedSoundIndex == 3 ? ThemeResources.tom1Sound :
                                        selectedSoundIndex == 4 ? ThemeResources.tom2Sound :
                                                selectedSoundIndex == 5 ? ThemeResources.tom3Sound :
                                                        selectedSoundIndex == 6 ? ThemeResources.tom4Sound :
                                                                selectedSoundIndex == 7 ? ThemeResources.cymbal1Sound :
                                                                        selectedSoundIndex == 8 ? ThemeResources.cymbal2Sound :
                                                                                selectedSoundIndex == 9 ? ThemeResources.cymbal3Sound :
                                                                                        selectedSoundIndex == 10 ? ThemeResources.cymbal4Sound :
                                                                                                selectedSoundIndex == 11 ? ThemeResources.fx1Sound :
                                                                                                        selectedSoundIndex == 12 ? ThemeResources.fx2Sound :
                                                                                                                selectedSoundIndex == 13 ? ThemeResources.fx3Sound :
                                                                                                                        selectedSoundIndex == 14 ? ThemeResources.fx4Sound :
                                                                                                                                selectedSoundIndex == 15 ? ThemeResources.sideStickSound :
                                                                                                                                        selectedSoundIndex == 16 ? ThemeResources.rimShotLeftSound :
                                                                                                                                                selectedSoundIndex == 17 ? ThemeResources.rimShotRightSound :
                                                                                                                                                        selectedSoundIndex == 18 ? ThemeResources.hiHatCloseSound :
                                                                                                                                                                selectedSoundIndex == 19 ? ThemeResources.hiHatOpenSound : 0;
        CustomSound customSound = new CustomSound("Electric_" + soundNames[selectedSoundIndex], file.getName(), file.getAbsolutePath(), selectedSoundIndex, drumSetType, soundFxType, soundId);
        realm.H(new CustomSoundSaveAction(customSound, 2));
        // The record is saved through realm, then registered with the sound player, and then the
        // list is redrawn.
        soundManager.addSoundHandle(customSound);
        adapter.refresh();
    }


    // Stores the sound id for the pad at the given slot.
    public static void setPadVolume(int padIndex, int soundHandle) {
        // Slots 0..19 match soundNames. Any other index leaves every field unchanged.
        switch (padIndex) {
            case 0:
                ThemeResources.snareSound = soundHandle;
                break;
            case 1:
                ThemeResources.bassLeftSound = soundHandle;
                break;
            case 2:
                ThemeResources.bassRightSound = soundHandle;
                break;
            case 3:
                ThemeResources.tom1Sound = soundHandle;
                break;
            case 4:
                ThemeResources.tom2Sound = soundHandle;
                break;
            case 5:
                ThemeResources.tom3Sound = soundHandle;
                break;
            case 6:
                ThemeResources.tom4Sound = soundHandle;
                break;
            case 7:
                ThemeResources.cymbal1Sound = soundHandle;
                break;
            case 8:
                ThemeResources.cymbal2Sound = soundHandle;
                break;
            case 9:
                ThemeResources.cymbal3Sound = soundHandle;
                break;
            case 10:
                ThemeResources.cymbal4Sound = soundHandle;
                break;
            case 11:
                ThemeResources.fx1Sound = soundHandle;
                break;
            case 12:
                ThemeResources.fx2Sound = soundHandle;
                break;
            case 13:
                ThemeResources.fx3Sound = soundHandle;
                break;
            case 14:
                ThemeResources.fx4Sound = soundHandle;
                break;
            case 15:
                ThemeResources.sideStickSound = soundHandle;
                break;
            case 16:
                ThemeResources.rimShotLeftSound = soundHandle;
                break;
            case 17:
                ThemeResources.rimShotRightSound = soundHandle;
                break;
            case 18:
                ThemeResources.hiHatCloseSound = soundHandle;
                break;
            case 19:
                ThemeResources.hiHatOpenSound = soundHandle;
                break;
        }
    }
}
