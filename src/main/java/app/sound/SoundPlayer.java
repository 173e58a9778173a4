package app.sound;

import app.constants.ThemeResources;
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

/**
 * Base player. It keeps per-sound volume levels and custom sound handles. While pendingWrite is
 * set, every sound played is appended to events as a NoteEvent.
 */
public abstract class SoundPlayer implements LifecycleObserver, SoundPool.OnLoadCompleteListener {
    // Read by the sequence thread while the main thread changes them.
    public volatile boolean playing;
    public volatile boolean loading;
    public long startTime;
    public int currentSound;
    public int drumSetType;
    public RealmList events;
    public boolean pendingWrite;
    public int lastSound;
    public int loopStreamId;
    /**
     * Volume levels are Floats on the 0..maxVolume scale, keyed by sound id; playSound divides by
     * maxVolume to get the level it plays at.
     */
    public final SparseArray volumes = new SparseArray();
    public final SparseArray handles = new SparseArray();
    public int lastStreamId = 0;
    public int maxVolume;
    public float playbackRate;
    public final Context context;
    public final Realm realm;

    public SoundPlayer(Context context, Realm realm) {
        // 15 is the fallback when AudioManager is unavailable; otherwise the music stream maximum
        // replaces it.
        maxVolume = 15;
        playbackRate = 1.0F;
        this.context = context;
        this.realm = realm;

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Playing a primary sound stops the previous primary stream once the new one has started.
     */
    public static boolean isPrimarySound(int sound) {
        return sound == ThemeResources.darkThemeIds[4].intValue() || sound == ThemeResources.lightThemeIds[15].intValue();
    }

    /**
     * A secondary sound stops the last primary stream before it plays, but does not replace it.
     */
    public static boolean isSecondarySound(int sound) {
        return sound == ThemeResources.darkThemeIds[5].intValue() || sound == ThemeResources.lightThemeIds[14].intValue();
    }

    /**
     * For 2131296773 nothing is unloaded. The last group member preloaded is reloaded, or
     * defaultPadIcon if none has been. Either way, any custom handle for the id is dropped.
     */
    public final void resetSound(int sound) {
        if (sound != 2131296773) {
            unloadSound(sound);
            loadSound(sound);
        } else if (lastSound > 0) {
            loadSound(lastSound);
        } else {
            loadSound(ThemeResources.defaultPadIcon);
        }

        handles.delete(sound);
    }

    /**
     * Registers a custom sound and loads its file under the same id. Ids in the group that
     * preloadSound maps onto 2131296773 keep their old sample; all other ids unload it first.
     */
    public final void addSoundHandle(CustomSound soundHandle) {
        int soundId = soundHandle.getSoundId();
        handles.put(soundId, soundHandle);
        soundHandle.getPath();

        switch (soundId) {
            case 2131296773:
            case 2131820620:
            case 2131820621:
            case 2131820622:
            case 2131820638:
            case 2131820639:
            case 2131820640:
            case 2131820659:
            case 2131820660:
            case 2131820661:
            case 2131820681:
            case 2131820682:
            case 2131820683:
                break;
            default:
                unloadSound(soundId);
                break;
        }

        loadSoundFile(soundId, soundHandle.getPath());
        handles.size();
    }

    /**
     * Collects the titles of records for the current drum set type. Along the way it deletes each
     * record's sound file, when the record has one. The titles come back in reverse query order;
     * no match gives an empty list.
     */
    public final ArrayList loadDrumSet() {
        ArrayList result = new ArrayList();
        RealmQuery query = realm.where(SoundRecord.class);
        query.equalTo("soundType.drumSetType", DrumSetUtils.getDrumSetKey(drumSetType));
        RealmResults rows = query.findAll();
        if (!rows.isEmpty()) {
            OsResultsIterator iter = new RealmCollectionIterator(rows);
            while (iter.hasNext()) {
                SoundRecord record = (SoundRecord) iter.next();
                record.getTitle();
                SoundType type = record.getSoundType();
                if (type.getSoundFile() != null) {
                    DrumSetUtils.deleteFile(type.getSoundFile());
                }
                result.add(record.getTitle());
            }
        }
        Collections.reverse(result);
        return result;
    }

    /**
     * Loads the file of the custom sound registered for the id again, over the sample of the
     * sound set that replaced it.
     */
    public final void loadCustomSound(int sound) {
        addSoundHandle((CustomSound) handles.get(sound));
    }

    /**
     * While a previous sequence is running (loading), this clears playing to end it and waits.
     * The new thread starts only after the old thread has reset loading.
     */
    public final void startSequence(String title) {
        while (loading) {
            playing = false;
        }
        playing = true;
        SequenceThread sp = new SequenceThread(this, title);
        // Set before the thread starts, so a thread that ends at once cannot leave it set.
        loading = true;
        sp.start();
    }

    /**
     * Preloads each sound and then gives it its stored volume, in that order.
     */
    public final void loadSounds(Integer[] sounds) {
        int ln = sounds.length;
        int c = 0;
        Integer sound;
        while (c < ln) {
            sound = sounds[c];
            preloadSound(sound);
            applyVolume(sound);
            c++;
        }
    }

    /**
     * Runs only for ids with no cached level. It reads "SeekBar_Value_<id>" and falls back to
     * maxVolume. Grouped ids read their group key; for example, 2131820641 reads
     * "SeekBar_Value_2131820662".
     */
    public final void applyVolume(int id) {
        if (volumes.indexOfKey(id) < 0) {
            int value = maxVolume;

            // Sounds of one group share the volume stored under the group's key
            switch (id) {
                case 2131820559: {
                    AppPreferences.getInstance(context);
                    // Matches setVolume, which copies the level of 2131820558 onto 2131820559.
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820558", value);
                    break;
                }
                case 2131820620:
                case 2131820621:
                case 2131820622:
                case 2131820638:
                case 2131820639:
                case 2131820640:
                case 2131820659:
                case 2131820660:
                case 2131820661:
                case 2131820681:
                case 2131820682:
                case 2131820683: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820659", value);
                    break;
                }
                case 2131820641:
                case 2131820642:
                case 2131820643:
                case 2131820662:
                case 2131820663:
                case 2131820664:
                case 2131820684:
                case 2131820685:
                case 2131820686: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820662", value);
                    break;
                }
                case 2131820644:
                case 2131820645:
                case 2131820646:
                case 2131820665:
                case 2131820666:
                case 2131820667:
                case 2131820687:
                case 2131820688:
                case 2131820689: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820665", value);
                    break;
                }
                case 2131820647:
                case 2131820648:
                case 2131820649:
                case 2131820668:
                case 2131820669:
                case 2131820670:
                case 2131820690:
                case 2131820691:
                case 2131820692: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820668", value);
                    break;
                }
                case 2131820650:
                case 2131820651:
                case 2131820652:
                case 2131820671:
                case 2131820672:
                case 2131820673:
                case 2131820693:
                case 2131820694:
                case 2131820695: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820671", value);
                    break;
                }
                case 2131820653:
                case 2131820654:
                case 2131820655:
                case 2131820674:
                case 2131820675:
                case 2131820676:
                case 2131820696:
                case 2131820697:
                case 2131820698: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820674", value);
                    break;
                }
                case 2131820656:
                case 2131820657:
                case 2131820658:
                case 2131820677:
                case 2131820678:
                case 2131820679:
                case 2131820699:
                case 2131820700:
                case 2131820701: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_2131820677", value);
                    break;
                }
                default: {
                    AppPreferences.getInstance(context);
                    value = AppPreferences.preferences.getInt("SeekBar_Value_" + id, value);
                    break;
                }
            }

            // setVolume also copies the level onto the group members of a group key.
            setVolume(value, id);
        }
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Only the completion of sample id 18 starts the background loop and posts
        // LoadCompleteEvent; all other load completions are ignored.
        if (sampleId == 18) {
            startBackground();
            EventBus.getDefault().post(new LoadCompleteEvent());
        }
    }

    /**
     * Releases the pool and closes the shared Realm, so the player cannot be used afterwards.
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
     * The first call while startTime is 0 only marks the start and stores nothing. Later calls
     * store the offset: with a start of 1000 and a call at 1750, the timestamp is 750. events must
     * be set before recording.
     */
    public final void recordEvent(float vol, float rate, int streamId) {
        long timestamp = System.currentTimeMillis();
        if (startTime == 0L) {
            startTime = timestamp;
        } else {
            timestamp -= startTime;
            NoteEvent event = new NoteEvent();
            event.timestamp = timestamp;
            event.soundId = streamId;
            event.volume = vol;
            event.rate = rate;
            SparseArray val = handles;
            val.indexOfKey(streamId);
            // Custom sounds also store their file path and id, so playback can find the same file.
            if (val.indexOfKey(streamId) >= 0) {
                event.custom = true;
                CustomSound sound = (CustomSound) val.get(streamId);
                event.filePath = sound.getPath();
                event.customSoundId = sound.getSoundId();
            }
            events.add(event);
        }
    }

    /**
     * Stores the level under the id and, for the ids below, copies it to related ids. A group key
     * (such as 2131820662) writes its members; members of the first group also write 2131296773.
     */
    public final void setVolume(float vol, int soundId) {
        Float volume = vol;
        volumes.put(soundId, volume);
        switch (soundId) {
            case 2131820558:
                volumes.put(2131820559, volume);
                return;
            case 2131820638:
            case 2131820639:
            case 2131820640:
            case 2131820660:
            case 2131820661:
            case 2131820681:
            case 2131820682:
            case 2131820683:
                volumes.put(2131296773, volume);
                return;
            case 2131820659:
                volumes.put(2131820638, volume);
                volumes.put(2131820640, volume);
                volumes.put(2131820639, volume);
                volumes.put(2131820620, volume);
                volumes.put(2131820622, volume);
                volumes.put(2131820621, volume);
                volumes.put(2131820681, volume);
                volumes.put(2131820683, volume);
                volumes.put(2131820682, volume);
                volumes.put(2131820661, volume);
                volumes.put(2131820660, volume);
                volumes.put(2131296773, volume);
                return;
            case 2131820662:
                volumes.put(2131820641, volume);
                volumes.put(2131820643, volume);
                volumes.put(2131820642, volume);
                volumes.put(2131820684, volume);
                volumes.put(2131820686, volume);
                volumes.put(2131820685, volume);
                volumes.put(2131820664, volume);
                volumes.put(2131820663, volume);
                return;
            case 2131820665:
                volumes.put(2131820644, volume);
                volumes.put(2131820646, volume);
                volumes.put(2131820645, volume);
                volumes.put(2131820687, volume);
                volumes.put(2131820689, volume);
                volumes.put(2131820688, volume);
                volumes.put(2131820667, volume);
                volumes.put(2131820666, volume);
                return;
            case 2131820668:
                volumes.put(2131820647, volume);
                volumes.put(2131820649, volume);
                volumes.put(2131820648, volume);
                volumes.put(2131820690, volume);
                volumes.put(2131820692, volume);
                volumes.put(2131820691, volume);
                volumes.put(2131820670, volume);
                volumes.put(2131820669, volume);
                return;
            case 2131820671:
                volumes.put(2131820650, volume);
                volumes.put(2131820652, volume);
                volumes.put(2131820651, volume);
                volumes.put(2131820693, volume);
                volumes.put(2131820695, volume);
                volumes.put(2131820694, volume);
                volumes.put(2131820673, volume);
                volumes.put(2131820672, volume);
                return;
            case 2131820674:
                volumes.put(2131820653, volume);
                volumes.put(2131820655, volume);
                volumes.put(2131820654, volume);
                volumes.put(2131820696, volume);
                volumes.put(2131820698, volume);
                volumes.put(2131820697, volume);
                volumes.put(2131820676, volume);
                volumes.put(2131820675, volume);
                return;
            case 2131820677:
                volumes.put(2131820656, volume);
                volumes.put(2131820658, volume);
                volumes.put(2131820657, volume);
                volumes.put(2131820699, volume);
                volumes.put(2131820701, volume);
                volumes.put(2131820700, volume);
                volumes.put(2131820679, volume);
                volumes.put(2131820678, volume);
                return;
            default:
                return;
        }
    }

    /**
     * Runs only while pendingWrite is set, and clears it first so a repeat call writes nothing. An
     * empty recording is dropped.
     */
    public final void saveRecording() {
        if (pendingWrite) {
            pendingWrite = false;
            if (events.size() > 0) {
                // Adds a closing event with sound id -1 so that the saved recording keeps its end
                // time.
                recordEvent(0.0F, 1.0F, -1);
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat date = new SimpleDateFormat("HH-mm-ss dd-MM-yyyy", Locale.getDefault());
                // The title is the current local time in the pattern "HH-mm-ss dd-MM-yyyy".
                String title = date.format(cal.getTime());
                WriteTask task = new WriteTask(this, title, 2);

                // Runs the write transaction on Realm's background executor
                Realm realm = this.realm;
                realm.checkIfValid();
                OsSharedRealm sharedRealm = realm.sharedRealm;
                AndroidCapabilities capabilities = sharedRealm.capabilities;
                boolean canDeliverNotification = capabilities.looper != null && !capabilities.closed;
                RealmConfiguration configuration = realm.configuration;
                RealmNotifier realmNotifier = sharedRealm.realmNotifier;
                ThreadPoolExecutor executor = BaseRealm.asyncTaskExecutor;
                AsyncTransactionRunnable transaction = new AsyncTransactionRunnable(realm, configuration, task, canDeliverNotification, realmNotifier);
                // The caller does not wait for the write to finish.
                executor.submit(new PriorityRunnable(transaction, Thread.NORM_PRIORITY));
            }
        }
    }

    public abstract void clearStreamIds();

    public abstract void loadSound(int sound);

    public abstract void loadPlaybackSound(int sound);

    public abstract void loadFileSound(int sound, String path);

    public abstract void preloadSound(int sound);

    public abstract void loadSoundFile(int sound, String path);

    public abstract void release();

    public abstract void playSound(int sound);

    public abstract void playSoundAt(float vol, float rate, int streamId);

    public abstract void startBackground();

    public abstract void stopBackground();

    public abstract void unloadSound(int sound);

    public abstract void unloadAll();
}
