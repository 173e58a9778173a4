/*
 * Manages per-sound volumes, records timed drum hits and replays saved recordings, leaving the
 * actual audio work to subclasses through abstract methods. Volumes live in a map keyed by sound
 * id: loadDefaultVolume fills missing entries from preferences, and setVolume spreads some values
 * to related kit and effect variants. A recording runs from startRecording through recordSound
 * calls to stopRecording, which appends an end marker and submits an asynchronous save under a
 * timestamp title. startPlayback runs a PlaybackThread that finds a recording by that title and
 * plays each entry at its stored offset. The playing and playbackRunning flags keep one playback
 * running at a time.
 */
package com.drabetor.simpledrumspro.models;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import b.p.f_2;

import com.drabetor.simpledrumspro.R;

import drums.app.common.data.Preferences;
import drums.app.common.data.model.SoundHolder;
import drums.app.common.data.model.record.RecordedSound;
import drums.app.common.data.model.record.Recording;
import drums.app.common.data.model.record.SoundType;
import drums.app.common.tasks.SaveRecordTransaction;
import drums.app.common.types.DrumSetType;
import drums.app.common.types.SoundEffects;
import drums.app.common.types.SoundsLoadedEvent;
import drums.app.common.util.SoundIds;

import f.a.k;
import f.a.m;
import f.a.n;
import f.a.q;
import f.a.w;
import f.a.y;

import io.realm.RealmFieldType;
import io.realm.internal.Collection;
import io.realm.internal.RealmNotifier;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Common logic shared by the sound managers.
 */
abstract public class BaseSoundManager implements f_2, SoundPool.OnLoadCompleteListener {

    /**
     * Volume per sound id, keyed by raw sound ids or the right bass pad id. setVolume writes it;
     * loadDefaultVolume checks it and skips ids already present, so a value set once is not read
     * again from preferences.
     */
    public final SparseArray<Float> volumes = new SparseArray<>();

    /**
     * Fallback volume for loadDefaultVolume when no preference is saved; the constructor replaces
     * 15 with the device's music stream maximum when an AudioManager is available.
     */
    public int maxVolume = 15;


    public float volume = 1.0f;


    /**
     * Custom sounds keyed by pad sound id: addSound puts entries, removeSound deletes them, and
     * recordSound checks them to mark recorded entries as custom.
     */
    public SparseArray<SoundHolder> sounds = new SparseArray<>();
    public final Context context;


    public int selectedSoundId;
    public int currentSoundId;


    /**
     * Shared by recording and playback: startRecording replaces it with a new empty list, and
     * PlaybackThread reassigns it to the sounds of the recording it found.
     */
    public f.a.r<RecordedSound> records;
    public SoundEffects.SoundFxType soundFxType;
    public DrumSetType drumSetType;

    /**
     * Time in milliseconds that recorded offsets count from; startRecording sets it, and while it
     * is 0 recordSound only sets it and stores nothing.
     */
    public long startTime;

    public boolean recording = false;

    public n realm;

    public PlaybackThread playbackThread;


    /**
     * Read on every pass of the playback loop; clearing it from startRecording, startPlayback or
     * the loop itself makes the loop end.
     */
    public volatile boolean playing;


    /**
     * Replays one saved recording, found by title, on its own thread, using the instance from
     * n.L(), which the finally block closes.
     */
    public class PlaybackThread extends Thread {
        public String title;

        public PlaybackThread(String title) {
            this.title = title;
        }

        @Override
        public void run() {
            long runStartTime;
            long nextSoundTime;
            long numSound = 0;
            long numRecords;
            f.a.a_2 realm = n.L();
            Recording savedRecording;
            int soundToPlayID = 0;
            float soundToPlayVolume = 0;

            float soundToPlayPan = 0;

            try {
                // Find the recording with the given title
                realm.v();
                w schema = realm.i_2.b(Recording.class);
                Table table = schema.c;
                long nativeWhere = table.nativeWhere(table.d_4);
                TableQuery query = new TableQuery(table.e, table, nativeWhere);
                realm.v();
                f.a.j0.r.c_2 field = schema.a("title", RealmFieldType.STRING);
                query.nativeEqual(nativeWhere, field.d(), field.e(), title, true);
                query.e = false;
                realm.v();
                query.a();
                // A negative row index is taken as no match, so savedRecording stays null.
                long rowIndex = query.nativeFind(nativeWhere, 0L);
                savedRecording = (Recording) (rowIndex >= 0L ? realm.y(Recording.class, null, rowIndex) : null);

                // No recording has this title (it was deleted, for example): nothing is played.
                if (savedRecording != null) records = savedRecording.getSounds();
                // With no recording, or an empty one, numRecords is 0 and the loop is skipped; the
                // finally block still resets the flags.
                numRecords = savedRecording != null ? records.size() : 0;

                if (numRecords > 0) {

                    // Each record's time is an offset in milliseconds from the start of its
                    // recording, compared with the time elapsed since this moment; with offsets 0,
                    // 250 and 900, the first plays at once, the second once 250 ms have passed,
                    // and the third at 900 ms.
                    runStartTime = System.currentTimeMillis();
                    nextSoundTime = records.get(0).getTime();
                    soundToPlayID = records.get(0).getSoundId();
                    soundToPlayVolume = records.get(0).getVolume();
                    soundToPlayPan = records.get(0).getPan();

                    // Checks the clock on every pass, so each sound plays on the first pass after
                    // its offset is reached; only the next record's values are held between
                    // passes.
                    while (playing) {
                        if (System.currentTimeMillis() - runStartTime >= nextSoundTime) {

                            // Play the sound

                            if (soundToPlayID != -1) playSound(soundToPlayID, soundToPlayVolume, soundToPlayPan);

                            // The end marker with id -1 that stopRecording appends is not played,
                            // but the loop still waits until its offset before moving past it, so
                            // playback lasts as long as the original take.
                            numSound++;

                            // Loads the next record, or ends the loop when none is left or the
                            // entry is null; with 3 records, numSound becomes 3 after the third is
                            // played, 3 < 3 fails, and playing is cleared.
                            if (numSound < numRecords && records.get((int) numSound) != null) {
                                nextSoundTime = records.get((int) numSound).getTime();
                                soundToPlayID = records.get((int) numSound).getSoundId();
                                soundToPlayVolume = records.get((int) numSound).getVolume();
                                soundToPlayPan = records.get((int) numSound).getPan();
                            } else {
                                playing = false;
                            }
                        }
                    }
                }
            } finally {
                // These are reset only here, also after a failure, so a later startPlayback can
                // start a fresh thread only after this run has ended.
                playbackRunning = false;
                threadBusy = false;

                // Closed in the finally block, after the flags are reset, so it is released even
                // when the query or playSound throws.
                realm.close();
            }
        }
    }

    public boolean threadBusy;
    /**
     * True from just before a PlaybackThread starts until that thread's finally block runs;
     * startPlayback waits on it before starting another playback.
     */
    public volatile boolean playbackRunning;


    /**
     * Record sounds as they are played.
     */
    public void recordSound(int soundId, float volume, float pan) {
        RecordedSound recordedSound;

        // startRecording sets startTime, so this branch only runs if it is still 0; that call sets
        // the clock and stores no entry.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        } else {
            // Offset from the start of the take; with startTime 1000 and a hit at 1350, the
            // entry's time is 350.
            recordedSound = new RecordedSound(System.currentTimeMillis() - startTime, soundId, volume, pan);

            // Check if a custom sound is registered for this id
            int index = sounds.indexOfKey(soundId);
            // When the pad has a custom SoundHolder, the entry also stores that holder's file path
            // and sound id alongside the pad id.
            if (index >= 0) {
                recordedSound.setCustom(true);

                SoundHolder holder = sounds.get(soundId);
                recordedSound.setFilePath(holder.getFilePath());
                recordedSound.setCustomSoundId(holder.getSoundId());

            }

            records.g(recordedSound);
        }
    }


    /**
     * Start recording sounds as they are played.
     */
    public void startRecording(SoundEffects.SoundFxType soundFxType, DrumSetType drumSetType) {
        this.soundFxType = soundFxType;
        this.drumSetType = drumSetType;

        // Stop playing when record starts
        if (playing) {
            // Clearing playing makes a running PlaybackThread leave its loop; recording and
            // playback both use the records field.
            playing = false;
        }

        recording = true;

        // Each take gets a new list, and startTime is set at once, so the first hit after this is
        // stored with an offset instead of only starting the clock.
        records = new f.a.r<>();
        startTime = System.currentTimeMillis();     // record start time
    }


    public void stopRecording() {
        // Only acts while recording, and a take with no entries is dropped without saving.
        if (recording) {
            recording = false;
            if (records.size() > 0) {
                // The end marker carries the stop time as its offset; PlaybackThread skips id -1
                // but waits until that time before finishing.
                recordSound(-1, 0f, 1);     // End marker record.

                Calendar c = Calendar.getInstance();
                // The title comes from the local time to the second; PlaybackThread finds
                // recordings by this title, so two takes stopped in the same second get the same
                // title and the lookup takes the first row it finds.
                SimpleDateFormat df = new SimpleDateFormat("HH-mm-ss dd-MM-yyyy", Locale.getDefault());
                String title = df.format(c.getTime());

                SaveRecordTransaction transaction = new SaveRecordTransaction(this, title);

                // Run the save transaction asynchronously
                realm.v();
                boolean canDeliverNotification = ((f.a.j0.p.a_2) realm.h.g).a();
                q configuration = realm.f_4;
                RealmNotifier notifier = realm.h.f_4;
                ThreadPoolExecutor executor = f.a.a_2.c;
                m asyncTransaction = new m(realm, configuration, transaction, canDeliverNotification, null, notifier, null);
                // The transaction runs on the executor's thread, so stopRecording returns before
                // the recording is saved.
                executor.submit(new f.a.j0.q.a_2(asyncTransaction));

            }

        }
    }


    public BaseSoundManager(Context context, n realm) {
        this.context = context;
        this.realm = realm;

        // Use the device's maximum music stream volume
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // getSystemService can return null; maxVolume then stays 15.
        if (audioManager != null) {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

    }

    public abstract void playSound(int soundId, float volume, float pan);

    public abstract void prepareSound(int soundId);

    public abstract void clearLoadedSounds();

    public abstract void stopSounds();


    public abstract void clearSounds();


    /**
     * Remove the sound registered for the given id.
     */
    public void removeSound(int soundId) {

        // Pads other than the right bass are prepared and then unloaded under their own id. The
        // right bass pad unloads the selected bass sound if one is set (id above 0), and the
        // default bass sound otherwise.
        if (soundId != R.id.right_bass) {
            prepareSound(soundId);
            unloadSound(soundId);

        } else {
            unloadSound(selectedSoundId > 0 ? selectedSoundId : SoundIds.DEFAULT_BASS);
        }


        // Invalidate the sound Id
        sounds.delete(soundId);

    }

    public abstract void unloadSound(int soundId);


    /**
     * True for the right bass pad and for each of the twelve bass sounds (four kits, each plain,
     * echo and reverb).
     */
    public boolean isBass(int soundId) {
        switch (soundId) {
            case R.id.right_bass:
            case R.raw.sound_blues_bass:
            case R.raw.sound_blues_bass_echo:
            case R.raw.sound_blues_bass_reverb:
            case R.raw.sound_jazz_bass:
            case R.raw.sound_jazz_bass_echo:
            case R.raw.sound_jazz_bass_reverb:
            case R.raw.sound_metal_bass:
            case R.raw.sound_metal_bass_echo:
            case R.raw.sound_metal_bass_reverb:
            case R.raw.sound_rock_bass:
            case R.raw.sound_rock_bass_echo:
            case R.raw.sound_rock_bass_reverb:
                return true;
            default:
                return false;
        }
    }


    public boolean isPrimarySpecial(int soundId) {
        return soundId == SoundIds.PRIMARY_SPECIALS[4] || soundId == SoundIds.ALL_DRUM_SOUNDS[15];
    }

    // Sets the volume for a certain pad
    public void setVolume(final int soundId, float volume) {

        // Set the volume of the clicked sound
        volumes.put(soundId, volume);

        // Only the metal pads, the bass sounds and the left electronic rim spread their volume.
        // Example: setVolume(sound_metal_bass, 0.8f) also sets the other eleven bass variants and,
        // through the fall-through, the right bass pad. setVolume(sound_rock_snare, 0.8f) sets
        // only that one id.
        switch (soundId) {
            // Metal pads also set the volume of the matching jazz and rock sounds
            case R.raw.sound_metal_rimshot:
                volumes.put(R.raw.sound_jazz_rimshot, volume);
                volumes.put(R.raw.sound_jazz_rimshot_reverb, volume);
                volumes.put(R.raw.sound_jazz_rimshot_echo, volume);

                volumes.put(R.raw.sound_rock_rimshot, volume);
                volumes.put(R.raw.sound_rock_rimshot_reverb, volume);
                volumes.put(R.raw.sound_rock_rimshot_echo, volume);

                volumes.put(R.raw.sound_metal_rimshot_reverb, volume);
                volumes.put(R.raw.sound_metal_rimshot_echo, volume);
                break;

            // Sets every bass variant of every kit, then falls through so the right bass pad gets
            // the same value.
            case R.raw.sound_metal_bass:
                volumes.put(R.raw.sound_jazz_bass, volume);
                volumes.put(R.raw.sound_jazz_bass_reverb, volume);
                volumes.put(R.raw.sound_jazz_bass_echo, volume);

                volumes.put(R.raw.sound_blues_bass, volume);
                volumes.put(R.raw.sound_blues_bass_reverb, volume);
                volumes.put(R.raw.sound_blues_bass_echo, volume);

                volumes.put(R.raw.sound_rock_bass, volume);
                volumes.put(R.raw.sound_rock_bass_reverb, volume);
                volumes.put(R.raw.sound_rock_bass_echo, volume);

                volumes.put(R.raw.sound_metal_bass_reverb, volume);
                volumes.put(R.raw.sound_metal_bass_echo, volume);
                // falls through
            case R.raw.sound_blues_bass:
            case R.raw.sound_blues_bass_echo:
            case R.raw.sound_blues_bass_reverb:
            case R.raw.sound_jazz_bass:
            case R.raw.sound_jazz_bass_echo:
            case R.raw.sound_jazz_bass_reverb:
            case R.raw.sound_metal_bass_echo:
            case R.raw.sound_metal_bass_reverb:
            case R.raw.sound_rock_bass:
            case R.raw.sound_rock_bass_echo:
            case R.raw.sound_rock_bass_reverb:
                // Bass sounds also set the volume of the right bass pad
                volumes.put(R.id.right_bass, volume);
                break;


            case R.raw.sound_metal_snare:
                volumes.put(R.raw.sound_jazz_snare, volume);
                volumes.put(R.raw.sound_jazz_snare_reverb, volume);
                volumes.put(R.raw.sound_jazz_snare_echo, volume);

                volumes.put(R.raw.sound_rock_snare, volume);
                volumes.put(R.raw.sound_rock_snare_reverb, volume);
                volumes.put(R.raw.sound_rock_snare_echo, volume);

                volumes.put(R.raw.sound_metal_snare_reverb, volume);
                volumes.put(R.raw.sound_metal_snare_echo, volume);
                break;


            case R.raw.sound_metal_tom_1:
                volumes.put(R.raw.sound_jazz_tom_1, volume);
                volumes.put(R.raw.sound_jazz_tom_1_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_1_echo, volume);

                volumes.put(R.raw.sound_rock_tom_1, volume);
                volumes.put(R.raw.sound_rock_tom_1_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_1_echo, volume);

                volumes.put(R.raw.sound_metal_tom_1_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_1_echo, volume);
                break;


            case R.raw.sound_metal_tom_2:
                volumes.put(R.raw.sound_jazz_tom_2, volume);
                volumes.put(R.raw.sound_jazz_tom_2_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_2_echo, volume);

                volumes.put(R.raw.sound_rock_tom_2, volume);
                volumes.put(R.raw.sound_rock_tom_2_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_2_echo, volume);

                volumes.put(R.raw.sound_metal_tom_2_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_2_echo, volume);
                break;


            case R.raw.sound_metal_tom_3:
                volumes.put(R.raw.sound_jazz_tom_3, volume);
                volumes.put(R.raw.sound_jazz_tom_3_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_3_echo, volume);

                volumes.put(R.raw.sound_rock_tom_3, volume);
                volumes.put(R.raw.sound_rock_tom_3_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_3_echo, volume);

                volumes.put(R.raw.sound_metal_tom_3_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_3_echo, volume);
                break;

            case R.raw.sound_metal_tom_4:
                volumes.put(R.raw.sound_jazz_tom_4, volume);
                volumes.put(R.raw.sound_jazz_tom_4_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_4_echo, volume);

                volumes.put(R.raw.sound_rock_tom_4, volume);
                volumes.put(R.raw.sound_rock_tom_4_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_4_echo, volume);

                volumes.put(R.raw.sound_metal_tom_4_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_4_echo, volume);
                break;


            // Copies from left to right only; setting the right rim leaves the left unchanged.
            case R.raw.elc_rim_left:
                volumes.put(R.raw.elc_rim_right, volume);
                break;
        }
    }


    public abstract void onLoaded();

    /**
     * Loads multiple sounds by passing an array of soundIds
     */
    public void loadSoundIds(Integer[] soundIds) {

        // Only stopSound and the volume setup happen here, once for each id in the array.
        for (int soundId : soundIds) {

            stopSound(soundId);

            // See if we have a stored volume for this soundId and if not, fetch it from the default volume int pref
            loadDefaultVolume(soundId);


        }
    }

    public abstract void stopSound(int soundId);


    /**
     * Sounds of the same drum in every kit and effect read one shared preference key, so they
     * start with the same saved value; with nothing saved, maxVolume is used.
     */
    public final void loadDefaultVolume(int soundId) {
        int volume;
        // Ids that already have a volume, including those filled through setVolume's spreading,
        // are left alone, so a metal bass loaded first gives its value to the other bass variants
        // and their own preference is never read.
        if (volumes.indexOfKey(soundId) < 0) {
            switch (soundId) {
                case R.raw.sound_blues_bass:
                case R.raw.sound_blues_bass_echo:
                case R.raw.sound_blues_bass_reverb:
                case R.raw.sound_jazz_bass:
                case R.raw.sound_jazz_bass_echo:
                case R.raw.sound_jazz_bass_reverb:
                case R.raw.sound_metal_bass:
                case R.raw.sound_metal_bass_echo:
                case R.raw.sound_metal_bass_reverb:
                case R.raw.sound_rock_bass:
                case R.raw.sound_rock_bass_echo:
                case R.raw.sound_rock_bass_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755121", maxVolume);
                    break;
                case R.raw.sound_jazz_rimshot:
                case R.raw.sound_jazz_rimshot_echo:
                case R.raw.sound_jazz_rimshot_reverb:
                case R.raw.sound_metal_rimshot:
                case R.raw.sound_metal_rimshot_echo:
                case R.raw.sound_metal_rimshot_reverb:
                case R.raw.sound_rock_rimshot:
                case R.raw.sound_rock_rimshot_echo:
                case R.raw.sound_rock_rimshot_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755124", maxVolume);
                    break;
                case R.raw.sound_jazz_snare:
                case R.raw.sound_jazz_snare_echo:
                case R.raw.sound_jazz_snare_reverb:
                case R.raw.sound_metal_snare:
                case R.raw.sound_metal_snare_echo:
                case R.raw.sound_metal_snare_reverb:
                case R.raw.sound_rock_snare:
                case R.raw.sound_rock_snare_echo:
                case R.raw.sound_rock_snare_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755127", maxVolume);
                    break;
                case R.raw.sound_jazz_tom_1:
                case R.raw.sound_jazz_tom_1_echo:
                case R.raw.sound_jazz_tom_1_reverb:
                case R.raw.sound_metal_tom_1:
                case R.raw.sound_metal_tom_1_echo:
                case R.raw.sound_metal_tom_1_reverb:
                case R.raw.sound_rock_tom_1:
                case R.raw.sound_rock_tom_1_echo:
                case R.raw.sound_rock_tom_1_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755130", maxVolume);
                    break;
                case R.raw.sound_jazz_tom_2:
                case R.raw.sound_jazz_tom_2_echo:
                case R.raw.sound_jazz_tom_2_reverb:
                case R.raw.sound_metal_tom_2:
                case R.raw.sound_metal_tom_2_echo:
                case R.raw.sound_metal_tom_2_reverb:
                case R.raw.sound_rock_tom_2:
                case R.raw.sound_rock_tom_2_echo:
                case R.raw.sound_rock_tom_2_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755133", maxVolume);
                    break;
                case R.raw.sound_jazz_tom_3:
                case R.raw.sound_jazz_tom_3_echo:
                case R.raw.sound_jazz_tom_3_reverb:
                case R.raw.sound_metal_tom_3:
                case R.raw.sound_metal_tom_3_echo:
                case R.raw.sound_metal_tom_3_reverb:
                case R.raw.sound_rock_tom_3:
                case R.raw.sound_rock_tom_3_echo:
                case R.raw.sound_rock_tom_3_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755136", maxVolume);
                    break;
                case R.raw.sound_jazz_tom_4:
                case R.raw.sound_jazz_tom_4_echo:
                case R.raw.sound_jazz_tom_4_reverb:
                case R.raw.sound_metal_tom_4:
                case R.raw.sound_metal_tom_4_echo:
                case R.raw.sound_metal_tom_4_reverb:
                case R.raw.sound_rock_tom_4:
                case R.raw.sound_rock_tom_4_echo:
                case R.raw.sound_rock_tom_4_reverb:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755139", maxVolume);
                    break;
                case R.raw.elc_rim_right:
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_2131755020", maxVolume);
                    break;
                default:
                    // Any other sound reads a key built from its own id.
                    volume = Preferences.getInstance(context).getInt("SeekBar_Value_" + soundId, maxVolume);
            }

            // Goes through setVolume, so the int preference is stored as a float and the metal,
            // bass and rim spreading applies here too.
            setVolume(soundId, volume);
        }
    }


    // Loads selected drum sounds from resource.
    public void loadSounds2(DrumSetType drumSetType, SoundEffects.SoundFxType soundFxType, boolean clearOldSounds) {
        // With clearOldSounds false, sounds already loaded stay and the new set is added to them.
        if (clearOldSounds) clearLoadedSounds();

        // get list of sound ids to load for the given drum set
        Integer[] soundIds = SoundIds.getSoundIds(drumSetType, soundFxType);
        // The id list depends on both the drum set and the effect type, so echo and reverb
        // variants get their own volumes when loaded.
        loadSoundIds(soundIds);

    }


    public abstract void loadSoundFile(String soundFileName, int soundId);
    public abstract void playSoundFile(String path, int soundId);


    public abstract void pauseSound(int soundId);


    public abstract void cancelSound(int soundId);

    public abstract void releaseSounds();


    // Registers a custom sound for a pad and loads its file
    public void addSound(SoundHolder sound) {
        int soundId = sound.getSoundId();
        // Registered before loading, so removeSound and recordSound can find the holder even while
        // its file is still loading.
        sounds.put(soundId, sound);
        // Bass ids skip prepareSound but are still loaded from the holder's file.
        if (!isBass(soundId)) {
            prepareSound(soundId);
        }
        loadSoundFile(sound.getFilePath(), soundId);
    }

    public ArrayList<String> getRecordsByDrumSet() {


        final ArrayList<String> list = new ArrayList<>();

        // Query the recordings of the current drum set
        f.a.a_2 baseRealm = realm;
        baseRealm.v();
        w schema = baseRealm.i_2.b(Recording.class);
        Table table = schema.c;
        long nativeWhere = table.nativeWhere(table.d_4);
        TableQuery query = new TableQuery(table.e, table, nativeWhere);
        // Matches recordings whose soundType.drumSetType string equals this manager's current
        // drumSetType, the value last stored by startRecording.
        String drumSetName = String.valueOf(drumSetType);
        baseRealm.v();
        f.a.j0.r.c_2 field = schema.a("soundType.drumSetType", RealmFieldType.STRING);
        query.nativeEqual(nativeWhere, field.d(), field.e(), drumSetName, true);
        query.e = false;
        baseRealm.v();
        Collection collection = new Collection(baseRealm.h, query, null, null);
        k recordList = new y<>(baseRealm, collection, Recording.class);
        recordList.b.v();
        // The results are loaded right away, before size() and iteration.
        recordList.e.load();

        // Only titles are collected; for an empty result an empty list is returned.
        if (recordList.size() > 0) {

            Collection.d_2 iterator = recordList.new a_2();
            while (iterator.hasNext()) {
                Recording thisRecord = (Recording) iterator.next();
                thisRecord.getTitle();
                SoundType soundType = thisRecord.getSoundType();
                String debugInfo = "getRecordsListByDrumSet: " + (soundType.getDrumSetType() != null ? DrumSetType.valueOf(soundType.getDrumSetType()) : null);
                list.add(thisRecord.getTitle());
            }

        }
        // Titles come back in the reverse of the query's result order.
        Collections.reverse(list);
        return list;

    }



    public boolean isKnownSound(int soundId) {

        // Linear scan of every known drum sound id; false for custom or unknown ids.
        for (int id : SoundIds.ALL_DRUM_SOUNDS) {
            if (id == soundId) return true;
        }

        return false;
    }


    public boolean isSecondarySpecial(int soundId) {
        return (soundId == SoundIds.PRIMARY_SPECIALS[5] || soundId == SoundIds.ALL_DRUM_SOUNDS[14]);
    }


    public final void startPlayback(final String title) {
        // With no playback running, a thread starts at once; otherwise the running one is stopped
        // first.
        if (!playbackRunning) {
            // Create another PlaybackThread object
            playing = true;
            // A new thread object is created for each playback, since a Java thread cannot be
            // started a second time.
            playbackThread = new PlaybackThread(title);

            threadBusy = true;
            // Set before the thread starts, so a thread that ends at once cannot leave it set.
            playbackRunning = true;
            playbackThread.start();

            threadBusy = false;
        } else {
            // Stop the current running thread playback, then try start a new playback
            playing = false;
            // Clearing playing makes the old thread leave its loop. This waits until that thread
            // has reset playbackRunning at the end of its run, then starts the new playback.
            while (playbackRunning) {
                Thread.yield();
            }
            // When this runs again, playbackRunning is false, so the first branch starts the new
            // thread.
            startPlayback(title);
        }
    }


    /**
     * A callback method used by the SoundPool when a sound has completed loading. Once sample 18 is loaded,
     * the app is notified that the sounds are ready.
     */
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (sampleId == 18) {
            // onLoaded runs before the SoundsLoadedEvent is posted.
            onLoaded();

            g.b.a.c_2.b().f(new SoundsLoadedEvent());
        }
    }

}
