/*
 * Lets the user replace the sound of each of 25 drum slots for the current drum set with an audio
 * file, and restore the defaults. A row click stores selectedSlot. The file then arrives through
 * onFileSelected (the in-app picker, below Q) or through onActivityResult (the system picker,
 * request code 1000). Both lead to addCustomSound, which saves a CustomSound row in Realm, hands
 * it to the sound manager and redraws the list. Each slot's playable id lives in a static
 * ThemeResources field that the pad gesture listener also reads. setSoundId writes those fields
 * when one slot or all slots are reset.
 */
package com.drabetor.simpledrumspro.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.SDProApp;
import com.drabetor.simpledrumspro.di.BaseInjectionActivity;

import app.constants.FullscreenHelper;
import app.constants.ThemeResources;
import app.sound.SoundPlayer;
import compat.ActivityHelper;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmCollectionIterator;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResultsIterator;
import prefs.AppPreferences;
import models.CustomSound;
import fileutils.FilePickerUtils;
import strings.StringJoiner;
import filepicker.FileEntry;
import filepicker.FilePickerCallback;

import java.io.File;

import javax.inject.Inject;

/**
 * The in-app picker reports through FilePickerCallback; the system picker's result comes through
 * onActivityResult instead.
 */
public class CustomSoundsActivity extends BaseInjectionActivity implements FilePickerCallback {

    public static final int DEFAULT_SLOT = 0;
    /**
     * The injected fields are used from onCreate onward; realm is closed in onDestroy.
     */
    @Inject
    SoundPlayer soundManager;
    @Inject
    Realm realm;
    @Inject
    AppPreferences prefs;
    @BindView(R.id.rv_items)
    RecyclerView recyclerView;

    /**
     * Indexed by slot, so the 25 entries must keep the order of the ThemeResources mapping used by
     * setSoundId, addCustomSound and the row play handler. Each entry, after soundNamePrefix, is
     * the soundName under which a saved row is stored and found.
     */
    public final String[] soundNames = {"Snare", "Left Bass", "Right Bass", "Tom 1", "Tom 2",
            "Tom 3", "Tom 4", "Crash 1", "Crash 2", "Crash 3", "Crash 4", "Splash 1", "Splash 2",
            "Splash 3", "Ride", "Choke", "Bell", "China", "Sidestick", "Rimshot", "Tambourine",
            "Cowbell 1", "Cowbell 2", "HH Open", "HH Close"};
    public CustomSoundsAdapter soundNameAdapter;
    /**
     * Stays -1 until a row's select button is clicked. addCustomSound indexes soundNames with it,
     * so a file arriving before any selection throws ArrayIndexOutOfBoundsException. It is kept
     * across a recreation of the screen.
     */
    public int selectedSlot = -1;
    /**
     * Empty until onCreate builds it from drumSetType, so rows of different drum sets get
     * different names.
     */
    public String soundNamePrefix = "";
    /**
     * Read once in onCreate, and used both as a query filter and as the drum set saved with new
     * rows.
     */
    public int drumSetType;
    /**
     * Read in onCreate and only saved into new CustomSound rows; no query here filters on it.
     */
    public int soundFxType;

    /**
     * Writes resId into the field for the given slot. Positions outside 0..24 are ignored without
     * error. Slots 23 and 24 map to hiHatOpen and hiHatClosed, in that order, matching
     * addCustomSound and onButtonPlay.
     */
    public static void setSoundId(int position, int resId) {
        if (position == 0)
            ThemeResources.snare = resId;
        else if (position == 1)
            ThemeResources.bassLeft = resId;
        else if (position == 2)
            ThemeResources.bassRight = resId;
        else if (position == 3)
            ThemeResources.tomOne = resId;
        else if (position == 4)
            ThemeResources.tomTwo = resId;
        else if (position == 5)
            ThemeResources.tomThree = resId;
        else if (position == 6)
            ThemeResources.tomFour = resId;
        else if (position == 7)
            ThemeResources.crashOne = resId;
        else if (position == 8)
            ThemeResources.crashTwo = resId;
        else if (position == 9)
            ThemeResources.crashThree = resId;
        else if (position == 10)
            ThemeResources.crashFour = resId;
        else if (position == 11)
            ThemeResources.splashOne = resId;
        else if (position == 12)
            ThemeResources.splashTwo = resId;
        else if (position == 13)
            ThemeResources.cowbellLeft = resId;
        else if (position == 14)
            ThemeResources.ride = resId;
        else if (position == 15)
            ThemeResources.cowbellRight = resId;
        else if (position == 16)
            ThemeResources.bell = resId;
        else if (position == 17)
            ThemeResources.china = resId;
        else if (position == 18)
            ThemeResources.sideStick = resId;
        else if (position == 19)
            ThemeResources.rimShot = resId;
        else if (position == 20)
            ThemeResources.tambourine = resId;
        else if (position == 21)
            ThemeResources.cowbellOne = resId;
        else if (position == 22)
            ThemeResources.cowbellTwo = resId;
        else if (position == 23)
            ThemeResources.hiHatOpen = resId;
        else if (position == 24)
            ThemeResources.hiHatClosed = resId;
    }

    @Override
    public final void onFileSelected(FileEntry fileName, File file) {
        addCustomSound(file);
    }

    /**
     * Nothing happens on cancel; selectedSlot keeps its value until the next selection.
     */
    @Override
    public final void onFileSelectionCancelled(FileEntry fileName) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled, the code the row's select button starts the system
        // picker with. The file is added only when the result is RESULT_OK with data, the Uri
        // resolves to a File, and that file exists. Any other case drops the result without a
        // message.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                File selectedFile = FilePickerUtils.getFileFromUri(SDProApp.instance, data.getData());
                if (selectedFile != null) {
                    if (selectedFile.exists()) {
                        addCustomSound(selectedFile);
                    }
                }
            }
        }
    }

    @Override
    public final boolean shouldResetInjector() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read with the same key that onSaveInstanceState writes; it is -1 when the bundle has no
        // value.
        if (savedInstanceState != null) selectedSlot = savedInstanceState.getInt("selectedSlot", -1);
        ActivityHelper.setup();
        FullscreenHelper.applyFullscreen(this);
        setContentView(R.layout.activity_custom_sounds);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Set while this screen exists and cleared again in onDestroy.
        SDProApp.isSoundSuppressed = true;
        // Both preferences default to 0 when they have not been saved yet.
        drumSetType = AppPreferences.preferences.getInt("DrumSetTypeEnum", 0);
        soundFxType = AppPreferences.preferences.getInt("SoundFxTypeEnum", 0);
        // Must run before the adapter is set, because the row handlers build their query names
        // from this prefix.
        soundNamePrefix = StringJoiner.join(new StringBuilder(), drumSetType, "_");

        recyclerView.setHasFixedSize(true);
        // The adapter receives this activity, whose fields the row handlers read.
        soundNameAdapter = new CustomSoundsAdapter(this);
        recyclerView.setAdapter(soundNameAdapter);
        // Asks for READ_EXTERNAL_STORAGE. The outcome goes to PermissionResultListener with code
        // 1, and the list is already set up by the time the answer comes.
        Dexter.withContext(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionResultListener(this, 1))
                .check();
        // Close the app when it runs under an unexpected package name
        if (!getPackageName().contains(getString(R.string.ac_name))) {
            finishAffinity();
        }
        getOnBackPressedDispatcher().addCallback(this, new NoOpBackPressedCallback());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedSlot", selectedSlot);
    }

    @Override
    public final void onDestroy() {
        // The suppression flag set in onCreate is cleared first.
        SDProApp.isSoundSuppressed = false;
        // Sounds are released only when SDProApp.isResumed is false.
        if (!SDProApp.isResumed) {
            soundManager.releaseAll();
        }
        // The injected Realm is closed here, so no query on it may run after this point.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();

    }

    @OnClick(R.id.button_reset)
    public void reset() {
        // Only rows of the current drum set are affected; other drum sets keep their custom
        // sounds.
        RealmQuery<CustomSound> query = realm.where(CustomSound.class);
        query.equalTo("currentDrumSet", drumSetType);
        final RealmResults<CustomSound> results = query.findAll();

        BaseRealm baseRealm = this.realm;
        baseRealm.checkIfValid();
        // The transaction is opened and committed on the shared Realm directly, with checkIfValid
        // before each step, rather than through executeTransaction. With no matching rows it
        // commits an empty transaction and the toast still shows.
        baseRealm.sharedRealm.beginTransaction();
        OsResultsIterator iterator = new RealmCollectionIterator(results);
        // deleteFromRealm runs last for each row, so the getSoundId reads before it see the row as
        // it was. Each slot field and the sound manager get the stored id before the row is
        // changed.
        while (iterator.hasNext()) {
            CustomSound sound = (CustomSound) iterator.next();
            // getSlot chooses the ThemeResources field, so a row saved for slot 2 writes its
            // soundId into bassRight.
            setSoundId(sound.getSlot(), sound.getSoundId());
            soundManager.resetSound(sound.getSoundId());
            sound.deleteFromRealm();
        }
        baseRealm.checkIfValid();
        baseRealm.sharedRealm.commitTransaction();

        // Runs only after the commit, so the redraw happens once the rows are deleted.
        soundNameAdapter.notifyDataSetChanged();
        Toast.makeText(this, "All Sounds reset to Default", Toast.LENGTH_SHORT).show();
    }

    /**
     * defaultSoundId is the slot's current ThemeResources value, saved with the row. For example,
     * selectedSlot 0 stores snare under the name prefix + "Snare". Any slot outside
     * 0..24 would give 0 here but fail on soundNames first.
     */
    public final void addCustomSound(File file) {
        int defaultSoundId = selectedSlot == 0 ? ThemeResources.snare :
                selectedSlot == 1 ? ThemeResources.bassLeft :
                        selectedSlot == 2 ? ThemeResources.bassRight :
                                selectedSlot == 3 ? ThemeResources.tomOne :
                                        selectedSlot == 4 ? ThemeResources.tomTwo :
                                                selectedSlot == 5 ? ThemeResources.tomThree :
                                                        selectedSlot == 6 ? ThemeResources.tomFour :
                                                                selectedSlot == 7 ? ThemeResources.crashOne :
                                                                        selectedSlot == 8 ? ThemeResources.crashTwo :
                                                                                selectedSlot == 9 ? ThemeResources.crashThree :
                                                                                        selectedSlot == 10 ? ThemeResources.crashFour :
                                                                                                selectedSlot == 11 ? ThemeResources.splashOne :
                                                                                                        selectedSlot == 12 ? ThemeResources.splashTwo :
                                                                                                                selectedSlot == 13 ? ThemeResources.cowbellLeft :
                                                                                                                        selectedSlot == 14 ? ThemeResources.ride :
                                                                                                                                selectedSlot == 15 ? ThemeResources.cowbellRight :
                                                                                                                                        selectedSlot == 16 ? ThemeResources.bell :
                                                                                                                                                selectedSlot == 17 ? ThemeResources.china :
                                                                                                                                                        selectedSlot == 18 ? ThemeResources.sideStick :
                                                                                                                                                                selectedSlot == 19 ? ThemeResources.rimShot :
                                                                                                                                                                        selectedSlot == 20 ? ThemeResources.tambourine :
                                                                                                                                                                                selectedSlot == 21 ? ThemeResources.cowbellOne :
                                                                                                                                                                                        selectedSlot == 22 ? ThemeResources.cowbellTwo :
                                                                                                                                                                                                selectedSlot == 23 ? ThemeResources.hiHatOpen :
                                                                                                                                                                                                        selectedSlot == 24 ? ThemeResources.hiHatClosed : 0;
        // The row holds the full name, the file's name and absolute path, the slot, the drum set,
        // the effect type and defaultSoundId, in that argument order.
        CustomSound customSound = new CustomSound(soundNamePrefix + soundNames[selectedSlot],
                file.getName(),
                file.getAbsolutePath(),
                selectedSlot,
                drumSetType,
                soundFxType,
                defaultSoundId);
        // The row is saved first, then passed to the sound manager, then the list is redrawn; this
        // method writes no ThemeResources field.
        realm.executeTransaction(new RealmTransaction(customSound, 1));
        soundManager.addSoundHandle(customSound);
        soundNameAdapter.notifyDataSetChanged();
    }
}
