/*
 * Plays the drum sounds with an Android SoundPool. Live hits go through samples, filled by
 * preloadSound, loadSound and loadSoundFile. Recorded sequences go through playbackSamples, which
 * resetPlaybackSamples copies from samples and loadPlaybackSound and loadFileSound add to. Both
 * play paths share lastStreamId, so a primary sound cuts off the last primary stream whether it
 * came live or from a recording. release nulls the pool, after which the null-guarded methods do
 * nothing.
 */
package app.sound;

import app.constants.ThemeResources;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseIntArray;

import com.drabetor.simpledrumspro.R;
import io.realm.Realm;


/**
 * SoundPool player. samples maps sound id to sample id for live play; playbackSamples holds the map
 * that recording playback uses.
 */
public final class SoundPoolPlayer extends SoundPlayer {
    public final SparseIntArray samples;
    public SparseIntArray playbackSamples;

    public SoundPool soundPool;

    public SoundPoolPlayer(Context context, Realm realm) {
        super(context, realm);
        samples = new SparseIntArray();
        playbackSamples = new SparseIntArray();

        // Every SDK level gets the same game and sonification attributes; only the stream limit
        // differs, 10 from N up to below P and 99 otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(99).build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();
        } else {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(99).build();
        }

        // Load results reach SoundPlayer.onLoadComplete.
        soundPool.setOnLoadCompleteListener(this);
    }

    @Override
    public final void resetPlaybackSamples() {
        playbackSamples.clear();
        // The clone is a separate copy, so samples loaded or unloaded later do not change what
        // playback uses until the next reset.
        playbackSamples = samples.clone();
    }

    @Override
    public final void loadSound(int sound) {
        if (soundPool != null) {
            int sampleId = soundPool.load(context, sound, 1);
            samples.put(sound, sampleId);
        } else return;
    }

    @Override
    public final void loadPlaybackSound(int sound) {
        // Unlike loadSound, this writes only the playback map.
        int sampleId = soundPool.load(context, sound, 1);
        playbackSamples.put(sound, sampleId);
    }

    @Override
    public final void loadFileSound(int sound, String path) {
        // Loads from a file path rather than a resource, into the playback map only.
        int sampleId = soundPool.load(path, 1);
        playbackSamples.put(sound, sampleId);
    }

    @Override
    public final void preloadSound(int sound) {
        if (soundPool != null) {
            // Each id is loaded once. Group members also point R.id.drumPad at their sample and set
            // lastSound, which resetSound reloads.
            if (samples.indexOfKey(sound) < 0) {

                // SoundPool hands back the sample id at once; onLoadComplete reports when it is
                // ready.
                int sampleId = soundPool.load(context, sound, 1);
                samples.put(sound, sampleId);

                switch (sound) {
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
                        // Preloading R.raw.sound_rock_bass and then R.raw.sound_jazz_bass leaves
                        // R.id.drumPad on the jazz sample and lastSound set to jazz bass.
                        samples.put(R.id.drumPad, sampleId);
                        lastSound = sound;
                        break;
                    default:
                        return;
                }
            } else return;
        }
    }

    @Override
    public final void loadSoundFile(int sound, String path) {
        if (soundPool != null) {
            int sampleId = soundPool.load(path, 1);
            samples.put(sound, sampleId);
        } else {
            return;
        }
    }

    @Override
    public final void release() {
        // Nulling the pool turns the null-guarded loaders, unloaders and background methods into
        // no-ops; both maps are emptied either way.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        samples.clear();
        playbackSamples.clear();
    }

    @Override
    public final void playSound(int sound) {
        float vol;
        if (volumes.get(sound) != null) {
            // A stored level of 10 with maxVolume 15 plays at about 0.67.
            vol = (Float) volumes.get(sound) / maxVolume;
        } else {
            // No stored level: full volume.
            vol = 1.0F;
        }

        // An id never loaded reads 0 from samples.
        int sampleId = samples.get(sound);
        float volume = vol;

        if (isPrimarySound(sound)) {
            volume += 0;
            int streamId = soundPool.play(
                    sampleId,
                    volume, volume,
                    1,
                    0,
                    playbackRate
            );

            // The new stream id is saved before the old one is stopped, so only the previous
            // primary stream is cut.
            int last = lastStreamId;
            lastStreamId = streamId;
            soundPool.stop(last);

        } else if (isSecondarySound(sound)) {
            // lastStreamId stays unchanged, so the next primary or secondary sound targets the
            // same stream.
            soundPool.stop(lastStreamId);
            volume += 0;
            soundPool.play(
                    sampleId,
                    volume, volume,
                    1,
                    0,
                    playbackRate
            );
        } else {
            volume += 0;
            soundPool.play(
                    sampleId,
                    volume, volume,
                    1,
                    0,
                    playbackRate
            );
        }

        // The recorded volume is the 0..1 fraction, which playSoundAt uses as is.
        if (pendingWrite) {
            recordEvent(vol, playbackRate, sound);
        }
    }

    @Override
    public final void playSoundAt(float volume, float rate, int sound) {
        // Reads the playback map, so the sample must be there, for example after
        // resetPlaybackSamples.
        int sampleId = playbackSamples.get(sound);
        if (isPrimarySound(sound)) {
            volume += 0;
            int stream = soundPool.play(
                    sampleId,
                    volume, volume,
                    1,
                    0,
                    rate);
            int last = lastStreamId;
            lastStreamId = stream;
            soundPool.stop(last);
        } else if (isSecondarySound(sound)) {
            soundPool.stop(lastStreamId);
            volume += 0;
            soundPool.play(
                    sampleId,
                    volume, volume,
                    1,
                    0,
                    rate);
        } else {
            volume += 0;
            soundPool.play(
                    sampleId,
                    volume, volume,
                    1,
                    0,
                    rate);
        }
    }

    @Override
    public final void startBackground() {
        // Runs only on N and later. The previous loop stream is stopped first so at most one loop
        // plays. Priority 2 ranks it above the pads' 1, and loop -1 repeats it until
        // stopBackground.
        if (soundPool != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            soundPool.stop(loopStreamId);
            loopStreamId = soundPool.play(samples.get(R.raw.nosound), 1.0f, 1.0f, 2, -1, 1f);
        }
    }

    @Override
    public final void stopBackground() {
        if (soundPool != null) {
            soundPool.stop(loopStreamId);
        }
    }

    @Override
    public final void unloadSound(int sound) {
        if (soundPool != null) {
            // samples.get returns 0 for an id never loaded; the entry is removed either way.
            soundPool.unload(samples.get(sound));
            samples.delete(sound);
        } else {
            return;
        }
    }

    @Override
    public final void unloadAll() {
        // Iterates over a clone because unloadSound deletes entries from samples during the loop.
        SparseIntArray clonedIds = samples.clone();
        for (int i = 0; i < clonedIds.size(); i++) {
            int soundId = clonedIds.keyAt(i);

            // The 19 shared sounds stay loaded
            boolean keep = false;
            // Only the first 19 entries of ThemeResources.sharedSounds are checked. With samples
            // holding one of them and R.raw.sound_rock_snare, only the snare is unloaded.
            for (int j = 0; j < 19; j++) {
                if (ThemeResources.sharedSounds[j].intValue() == soundId) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                unloadSound(soundId);
            }
        }
        clonedIds.clear();
    }
}
