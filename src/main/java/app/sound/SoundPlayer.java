/*
 * Holds the state that live play, recording and playback share, and leaves the audio engine to a
 * subclass through the abstract load, play and unload methods. Volume levels sit in volumes and
 * custom sounds in handles, both keyed by sound id. applyVolume fills volumes from preferences,
 * and setVolume copies a level across each group of related samples. While pendingWrite is set,
 * every played sound goes through recordEvent into events. saveRecording then appends an end
 * marker and writes the list as a titled record on Realm's async executor. startSequence hands a
 * title to a SequenceThread, with the volatile playing and loading flags coordinating the two
 * threads.
 */
package app.sound;

import app.constants.ThemeResources;
import com.drabetor.simpledrumspro.R;
import models.CustomSound;
import events.LoadCompleteEvent;
import records.NoteEvent;
import records.SoundRecord;
import records.SoundType;
import prefs.AppPreferences;
import app.tasks.WriteTask;
import drumsets.DrumSetUtils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleObserver;

import io.realm.AsyncTransactionRunnable;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmCollectionIterator;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResultsIterator;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;
import io.realm.internal.android.AndroidCapabilities;
import io.realm.internal.async.PriorityRunnable;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SoundPlayer implements LifecycleObserver, SoundPool.OnLoadCompleteListener {
    // Read by the sequence thread while the main thread changes them.
    public volatile boolean playing;
    /**
     * True from startSequence until the sequence thread finishes; startSequence spins on it.
     */
    public volatile boolean loading;
    /**
     * Wall-clock millis of the first recorded hit; 0 means recording has not started, and
     * recordEvent then only sets it.
     */
    public long startTime;
    public int currentSound;
    /**
     * Turned into a key by DrumSetUtils.getDrumSetKey for every record query, so records are
     * listed and played per drum set.
     */
    public int drumSetType;
    /**
     * The list recordEvent appends to; SequenceThread replaces it with the stored record's list,
     * so after playback it points there.
     */
    public RealmList events;
    /**
     * While true, the subclass's playSound records each hit; saveRecording clears it.
     */
    public boolean pendingWrite;
    /**
     * Last group member preloadSound mapped onto R.id.drumPad; 0 until then, in which case
     * resetSound falls back to bassLeft.
     */
    public int lastSound;
    /**
     * Stream of the looping background sample started by startBackground.
     */
    public int loopStreamId;
    /**
     * Float levels on the 0..maxVolume scale keyed by sound id; a missing key means full volume in
     * playSound.
     */
    public final SparseArray volumes = new SparseArray();
    /**
     * CustomSound by sound id; an entry makes recordEvent mark that id's events as custom.
     */
    public final SparseArray handles = new SparseArray();
    /**
     * Stream of the last primary sound, stopped by the next primary or secondary sound.
     */
    public int lastStreamId = 0;
    /**
     * Divisor that turns a stored level into SoundPool's 0..1 volume; 15 unless the audio service
     * reports the music stream's maximum.
     */
    public int maxVolume;
    /**
     * Rate for live play, stored with each recorded event.
     */
    public float playbackRate;
    public final Context context;
    public final Realm realm;

    public SoundPlayer(Context context, Realm realm) {
        maxVolume = 15;
        playbackRate = 1.0F;
        this.context = context;
        this.realm = realm;

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Stored levels use the same scale, so a level equal to maxVolume plays at 1.0.
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
    }

    public static boolean isPrimarySound(int sound) {
        // Compares with fixed entries of two ThemeResources arrays; in the player, a primary sound
        // cuts off the previous primary stream.
        return sound == ThemeResources.electricSounds[4].intValue() || sound == ThemeResources.sharedSounds[15].intValue();
    }

    public static boolean isSecondarySound(int sound) {
        // In the player, a secondary sound stops the last primary stream before playing.
        return sound == ThemeResources.electricSounds[5].intValue() || sound == ThemeResources.sharedSounds[14].intValue();
    }

    /**
     * For R.id.drumPad nothing is unloaded. The last group member preloaded is reloaded, or
     * bassLeft if none has been. Either way, any custom handle for the id is dropped.
     */
    public final void resetSound(int sound) {
        // Unloading first drops the id's entry so loadSound stores a fresh sample id for it.
        if (sound != R.id.drumPad) {
            unloadSound(sound);
            loadSound(sound);
        } else if (lastSound > 0) {
            loadSound(lastSound);
        } else {
            loadSound(ThemeResources.bassLeft);
        }

        // From here on recordEvent no longer marks this id's events as custom.
        handles.delete(sound);
    }

    /**
     * Registers a custom sound and loads its file under the same id. Ids in the group that
     * preloadSound maps onto R.id.drumPad keep their old sample; all other ids unload it first.
     */
    public final void addSoundHandle(CustomSound soundHandle) {
        int soundId = soundHandle.getSoundId();
        // Registered before loading, so any hit recorded from now on carries this handle's path.
        handles.put(soundId, soundHandle);

        switch (soundId) {
            case R.id.drumPad:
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
                break;
            default:
                unloadSound(soundId);
                break;
        }

        // The file's sample replaces the id's entry in the live sample map that playSound reads.
        loadSoundFile(soundId, soundHandle.getPath());
    }

    /**
     * Returns the title of every record saved for the current drum set. On the way it deletes the
     * sound file of each record's SoundType through DrumSetUtils.deleteFile when one is set. No
     * matching records give an empty list.
     */
    public final ArrayList loadRecordTitles() {
        ArrayList result = new ArrayList();
        RealmQuery query = realm.where(SoundRecord.class);
        query.equalTo("soundType.drumSetType", DrumSetUtils.getDrumSetKey(drumSetType));
        RealmResults rows = query.findAll();
        if (!rows.isEmpty()) {
            OsResultsIterator iter = new RealmCollectionIterator(rows);
            while (iter.hasNext()) {
                SoundRecord record = (SoundRecord) iter.next();
                SoundType type = record.getSoundType();
                if (type.getSoundFile() != null) {
                    DrumSetUtils.deleteFile(type.getSoundFile());
                }
                result.add(record.getTitle());
            }
        }
        // Query results A, B, C come back as C, B, A.
        Collections.reverse(result);
        return result;
    }

    /**
     * Loads the file of the custom sound registered for the id again, over the sample of the
     * sound set that replaced it.
     */
    public final void loadCustomSound(int sound) {
        // Expects a handle registered under this id.
        addSoundHandle((CustomSound) handles.get(sound));
    }

    /**
     * While a previous sequence is running (loading), this clears playing to end it and waits.
     * The new thread starts only after the old thread has reset loading.
     */
    public final void startSequence(String title) {
        // The spin keeps clearing playing because the old thread leaves its loop only when it sees
        // playing false, and only then resets loading.
        while (loading) {
            playing = false;
        }
        // Must be set before start, or the new thread's loop would see false and end at once.
        playing = true;
        SequenceThread sequenceThread = new SequenceThread(this, title);
        // Set before the thread starts, so a thread that ends at once cannot leave it set.
        loading = true;
        sequenceThread.start();
    }

    /**
     * Preloads each id, then caches its volume. Both calls skip ids already handled, so a second
     * call with the same array loads nothing new.
     */
    public final void loadSounds(Integer[] sounds) {
        int ln = sounds.length;
        int index = 0;
        Integer sound;
        while (index < ln) {
            sound = sounds[index];
            preloadSound(sound);
            applyVolume(sound);
            index++;
        }
    }

    /**
     * Runs only for ids with no cached level. It reads "SeekBar_Value_<id>" and falls back to
     * maxVolume. Grouped ids read their group key; for example, R.raw.sound_jazz_rimshot reads
     * "SeekBar_Value_2131820662".
     */
    public final void applyVolume(int id) {
        // Skips ids already in volumes, including members a group key's setVolume filled in.
        if (volumes.indexOfKey(id) < 0) {
            // Fallback when no preference is stored, so an unset sound plays at full volume.
            int value = maxVolume;

            // Sounds of one group share the volume stored under the group's key
            switch (id) {
                case R.raw.elc_rim_right: {
                    AppPreferences.getInstance(context);
                    // Matches setVolume, which copies the level of R.raw.elc_rim_left onto R.raw.elc_rim_right.
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820558", value);
                    break;
                }
                // Bass samples of every style, blues included, read one shared key.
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
                case R.raw.sound_rock_bass_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820659", value);
                    break;
                }
                // The rimshot, snare and tom groups list jazz, metal and rock variants only; any
                // other id falls to the default key.
                case R.raw.sound_jazz_rimshot:
                case R.raw.sound_jazz_rimshot_echo:
                case R.raw.sound_jazz_rimshot_reverb:
                case R.raw.sound_metal_rimshot:
                case R.raw.sound_metal_rimshot_echo:
                case R.raw.sound_metal_rimshot_reverb:
                case R.raw.sound_rock_rimshot:
                case R.raw.sound_rock_rimshot_echo:
                case R.raw.sound_rock_rimshot_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820662", value);
                    break;
                }
                case R.raw.sound_jazz_snare:
                case R.raw.sound_jazz_snare_echo:
                case R.raw.sound_jazz_snare_reverb:
                case R.raw.sound_metal_snare:
                case R.raw.sound_metal_snare_echo:
                case R.raw.sound_metal_snare_reverb:
                case R.raw.sound_rock_snare:
                case R.raw.sound_rock_snare_echo:
                case R.raw.sound_rock_snare_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820665", value);
                    break;
                }
                case R.raw.sound_jazz_tom_1:
                case R.raw.sound_jazz_tom_1_echo:
                case R.raw.sound_jazz_tom_1_reverb:
                case R.raw.sound_metal_tom_1:
                case R.raw.sound_metal_tom_1_echo:
                case R.raw.sound_metal_tom_1_reverb:
                case R.raw.sound_rock_tom_1:
                case R.raw.sound_rock_tom_1_echo:
                case R.raw.sound_rock_tom_1_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820668", value);
                    break;
                }
                case R.raw.sound_jazz_tom_2:
                case R.raw.sound_jazz_tom_2_echo:
                case R.raw.sound_jazz_tom_2_reverb:
                case R.raw.sound_metal_tom_2:
                case R.raw.sound_metal_tom_2_echo:
                case R.raw.sound_metal_tom_2_reverb:
                case R.raw.sound_rock_tom_2:
                case R.raw.sound_rock_tom_2_echo:
                case R.raw.sound_rock_tom_2_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820671", value);
                    break;
                }
                case R.raw.sound_jazz_tom_3:
                case R.raw.sound_jazz_tom_3_echo:
                case R.raw.sound_jazz_tom_3_reverb:
                case R.raw.sound_metal_tom_3:
                case R.raw.sound_metal_tom_3_echo:
                case R.raw.sound_metal_tom_3_reverb:
                case R.raw.sound_rock_tom_3:
                case R.raw.sound_rock_tom_3_echo:
                case R.raw.sound_rock_tom_3_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820674", value);
                    break;
                }
                case R.raw.sound_jazz_tom_4:
                case R.raw.sound_jazz_tom_4_echo:
                case R.raw.sound_jazz_tom_4_reverb:
                case R.raw.sound_metal_tom_4:
                case R.raw.sound_metal_tom_4_echo:
                case R.raw.sound_metal_tom_4_reverb:
                case R.raw.sound_rock_tom_4:
                case R.raw.sound_rock_tom_4_echo:
                case R.raw.sound_rock_tom_4_reverb: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820677", value);
                    break;
                }
                default: {
                    AppPreferences.getInstance(context);
                    // Ungrouped ids read a key built from the id itself, such as "SeekBar_Value_5"
                    // for id 5.
                    value = AppPreferences.preferences.getInt("SeekBar_Value_" + id, value);
                    break;
                }
            }

            // Stored through setVolume, so a group key also fans out to its members.
            setVolume(value, id);
        }
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Called for every sample the pool finishes loading, but acts only for sample id 18 and
        // ignores status. It then starts the background loop and posts LoadCompleteEvent on the
        // default EventBus.
        if (sampleId == 18) {
            startBackground();
            EventBus.getDefault().post(new LoadCompleteEvent());
        }
    }

    /**
     * Releases the audio engine, then empties both caches and closes the player's Realm if one was
     * given; applyVolume must rebuild volumes afterwards.
     */
    public final void releaseAll() {
        release();
        volumes.clear();
        handles.clear();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * The first call only stamps startTime and stores no event. Later calls store the time since
     * then: with startTime 1000 and a hit at 1250, the event gets timestamp 250. volume is the
     * 0..1 fraction, not the stored level, and events must be non-null.
     */
    public final void recordEvent(float volume, float rate, int sound) {
        long timestamp = System.currentTimeMillis();
        if (startTime == 0L) {
            startTime = timestamp;
        } else {
            timestamp -= startTime;
            NoteEvent event = new NoteEvent();
            event.timestamp = timestamp;
            event.soundId = sound;
            event.volume = volume;
            event.rate = rate;
            SparseArray customSounds = handles;
            customSounds.indexOfKey(sound);
            // A custom handle makes the event keep the file path and the handle's sound id the
            // sample came from.
            if (customSounds.indexOfKey(sound) >= 0) {
                event.custom = true;
                CustomSound customSound = (CustomSound) customSounds.get(sound);
                event.filePath = customSound.getPath();
                event.customSoundId = customSound.getSoundId();
            }
            events.add(event);
        }
    }

    /**
     * Stores the level under the id and, for the ids below, copies it to related ids. A group key
     * (such as R.raw.sound_metal_rimshot) writes its members; members of the first group also write R.id.drumPad.
     */
    public final void setVolume(float vol, int soundId) {
        // Boxed once so every related id shares the Float that playSound divides by maxVolume.
        Float volume = vol;
        volumes.put(soundId, volume);
        switch (soundId) {
            // setVolume(9, R.raw.elc_rim_left) stores 9 under both rim ids.
            case R.raw.elc_rim_left:
                volumes.put(R.raw.elc_rim_right, volume);
                return;
            case R.raw.sound_jazz_bass:
            case R.raw.sound_jazz_bass_echo:
            case R.raw.sound_jazz_bass_reverb:
            case R.raw.sound_metal_bass_echo:
            case R.raw.sound_metal_bass_reverb:
            case R.raw.sound_rock_bass:
            case R.raw.sound_rock_bass_echo:
            case R.raw.sound_rock_bass_reverb:
                volumes.put(R.id.drumPad, volume);
                return;
            // Key of the bass group: setVolume(12, R.raw.sound_metal_bass) writes 12 to 13
            // entries, namely itself, its 11 bass relatives and R.id.drumPad.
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
                volumes.put(R.id.drumPad, volume);
                return;
            // Like the snare and tom keys below, it writes its eight jazz, rock and metal variants
            // but no drumPad entry.
            case R.raw.sound_metal_rimshot:
                volumes.put(R.raw.sound_jazz_rimshot, volume);
                volumes.put(R.raw.sound_jazz_rimshot_reverb, volume);
                volumes.put(R.raw.sound_jazz_rimshot_echo, volume);
                volumes.put(R.raw.sound_rock_rimshot, volume);
                volumes.put(R.raw.sound_rock_rimshot_reverb, volume);
                volumes.put(R.raw.sound_rock_rimshot_echo, volume);
                volumes.put(R.raw.sound_metal_rimshot_reverb, volume);
                volumes.put(R.raw.sound_metal_rimshot_echo, volume);
                return;
            case R.raw.sound_metal_snare:
                volumes.put(R.raw.sound_jazz_snare, volume);
                volumes.put(R.raw.sound_jazz_snare_reverb, volume);
                volumes.put(R.raw.sound_jazz_snare_echo, volume);
                volumes.put(R.raw.sound_rock_snare, volume);
                volumes.put(R.raw.sound_rock_snare_reverb, volume);
                volumes.put(R.raw.sound_rock_snare_echo, volume);
                volumes.put(R.raw.sound_metal_snare_reverb, volume);
                volumes.put(R.raw.sound_metal_snare_echo, volume);
                return;
            case R.raw.sound_metal_tom_1:
                volumes.put(R.raw.sound_jazz_tom_1, volume);
                volumes.put(R.raw.sound_jazz_tom_1_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_1_echo, volume);
                volumes.put(R.raw.sound_rock_tom_1, volume);
                volumes.put(R.raw.sound_rock_tom_1_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_1_echo, volume);
                volumes.put(R.raw.sound_metal_tom_1_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_1_echo, volume);
                return;
            case R.raw.sound_metal_tom_2:
                volumes.put(R.raw.sound_jazz_tom_2, volume);
                volumes.put(R.raw.sound_jazz_tom_2_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_2_echo, volume);
                volumes.put(R.raw.sound_rock_tom_2, volume);
                volumes.put(R.raw.sound_rock_tom_2_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_2_echo, volume);
                volumes.put(R.raw.sound_metal_tom_2_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_2_echo, volume);
                return;
            case R.raw.sound_metal_tom_3:
                volumes.put(R.raw.sound_jazz_tom_3, volume);
                volumes.put(R.raw.sound_jazz_tom_3_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_3_echo, volume);
                volumes.put(R.raw.sound_rock_tom_3, volume);
                volumes.put(R.raw.sound_rock_tom_3_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_3_echo, volume);
                volumes.put(R.raw.sound_metal_tom_3_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_3_echo, volume);
                return;
            case R.raw.sound_metal_tom_4:
                volumes.put(R.raw.sound_jazz_tom_4, volume);
                volumes.put(R.raw.sound_jazz_tom_4_reverb, volume);
                volumes.put(R.raw.sound_jazz_tom_4_echo, volume);
                volumes.put(R.raw.sound_rock_tom_4, volume);
                volumes.put(R.raw.sound_rock_tom_4_reverb, volume);
                volumes.put(R.raw.sound_rock_tom_4_echo, volume);
                volumes.put(R.raw.sound_metal_tom_4_reverb, volume);
                volumes.put(R.raw.sound_metal_tom_4_echo, volume);
                return;
            // Any other id, R.raw.sound_blues_bass included, keeps only its own entry.
            default:
                return;
        }
    }

    /**
     * Does nothing unless a recording is pending, and clears the flag first, so a second call
     * writes nothing. An empty events list is not saved.
     */
    public final void saveRecording() {
        if (pendingWrite) {
            pendingWrite = false;
            if (events.size() > 0) {
                // Silent end marker with sound id -1 at the current elapsed time; SequenceThread
                // does not play id -1, so it only sets when playback ends.
                recordEvent(0.0F, 1.0F, -1);
                Calendar calendar = Calendar.getInstance();
                // Title is the local time as hours, minutes and seconds followed by day, month and
                // year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH-mm-ss dd-MM-yyyy", Locale.getDefault());
                String title = dateFormat.format(calendar.getTime());
                WriteTask task = new WriteTask(this, title, 2);

                // Runs the write transaction on Realm's background executor
                Realm realm = this.realm;
                // Fails here, before any task is queued, if this Realm cannot be used.
                realm.checkIfValid();
                OsSharedRealm sharedRealm = realm.sharedRealm;
                AndroidCapabilities capabilities = sharedRealm.capabilities;
                // A completion notification can reach this thread only when it has a looper and
                // the capabilities are not closed.
                boolean canDeliverNotification = capabilities.looper != null && !capabilities.closed;
                RealmConfiguration configuration = realm.configuration;
                RealmNotifier realmNotifier = sharedRealm.realmNotifier;
                ThreadPoolExecutor executor = BaseRealm.asyncTaskExecutor;
                AsyncTransactionRunnable transaction = new AsyncTransactionRunnable(realm, configuration, task, canDeliverNotification, realmNotifier);
                // Queued at normal priority; the write runs off the calling thread, so
                // saveRecording returns before it is stored.
                executor.submit(new PriorityRunnable(transaction, Thread.NORM_PRIORITY));
            }
        }
    }

    /**
     * Lets playback use the samples loaded for live play as they are at this moment.
     */
    public abstract void resetPlaybackSamples();

    public abstract void loadSound(int sound);

    public abstract void loadPlaybackSound(int sound);

    public abstract void loadFileSound(int sound, String path);

    public abstract void preloadSound(int sound);

    public abstract void loadSoundFile(int sound, String path);

    public abstract void release();

    public abstract void playSound(int sound);

    /**
     * volume is already the 0..1 fraction and the sample comes from the playback map.
     */
    public abstract void playSoundAt(float volume, float rate, int sound);

    public abstract void startBackground();

    public abstract void stopBackground();

    public abstract void unloadSound(int sound);

    public abstract void unloadAll();
}
