/*
 * Two SparseIntArray maps turn sound ids into engine sample ids. Load methods fill them, play
 * methods look ids up and start streams, and release clears both. The released flag is checked
 * before most engine calls, and the engine itself is released only on the first release call.
 */
package legacysound;

import android.content.Context;
import android.util.SparseIntArray;

import app.constants.ThemeResources;
import app.sound.SoundPlayer;

import audio.AudioController;

import com.drabetor.simpledrumspro.R;
import io.realm.Realm;

import java.util.Arrays;

/**
 * The player AppModule picks on API 24 to 27: the same maps and rules as SoundPoolPlayer, played
 * through the AudioController engine. samples is the live map, playbackSamples the map recording
 * playback uses.
 */
public final class LegacySoundPlayer extends SoundPlayer {
    public final AudioController audio;
    public final SparseIntArray samples = new SparseIntArray();
    public SparseIntArray playbackSamples = new SparseIntArray();
    public boolean released;

    public LegacySoundPlayer(Context context, Realm realm, AudioController audio) {
        super(context, realm);
        this.audio = audio;
        audio.setOnLoadCompleteListener(this);
    }

    @Override
    public void resetPlaybackSamples() {
        // The playback map restarts as a copy of the live one, so playback-only loads added later
        // never reach samples.
        playbackSamples = samples.clone();
    }

    @Override
    public void loadSound(int sound) {
        if (!released) samples.put(sound, audio.load(context, sound));
    }

    @Override
    public void loadPlaybackSound(int sound) {
        playbackSamples.put(sound, audio.load(context, sound));
    }

    @Override
    public void loadFileSound(int sound, String path) {
        playbackSamples.put(sound, audio.load(path));
    }

    /** Loads each id once; the bass group also points R.id.drumPad at its sample (see resetSound). */
    @Override
    public void preloadSound(int sound) {
        // Returns early for an id already in samples, so this path never loads the same id twice.
        if (released || samples.indexOfKey(sound) >= 0) return;
        int sample = audio.load(context, sound);
        samples.put(sound, sample);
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
                // Loading R.raw.sound_rock_bass stores its sample under both its own id and
                // R.id.drumPad, so playing R.id.drumPad plays that bass; lastSound records which
                // bass was loaded last.
                samples.put(R.id.drumPad, sample);
                lastSound = sound;
        }
    }

    @Override
    public void loadSoundFile(int sound, String path) {
        if (!released) samples.put(sound, audio.load(path));
    }

    @Override
    public void release() {
        if (!released) audio.release();
        released = true;
        samples.clear();
        playbackSamples.clear();
    }

    /** Plays at the stored level divided by maxVolume (full volume when none is stored). */
    @Override
    public void playSound(int sound) {
        Float level = (Float) volumes.get(sound);
        // A stored 5 with maxVolume 10 plays at 0.5; an id missing from samples reads as sample 0
        // from SparseIntArray.
        float vol = level != null ? level / maxVolume : 1.0F;
        start(sound, samples.get(sound), vol, playbackRate);
        // While pendingWrite is set, the hit is also recorded with the same volume and rate it was
        // played at.
        if (pendingWrite) recordEvent(vol, playbackRate, sound);
    }

    @Override
    public void playSoundAt(float volume, float rate, int sound) {
        start(sound, playbackSamples.get(sound), volume, rate);
    }

    /** A primary sound replaces the last primary stream; a secondary one stops it first. */
    private void start(int sound, int sample, float volume, float rate) {
        // A primary sound's new stream starts before the old one is stopped; a sound that is
        // neither primary nor secondary stops no stream.
        if (isSecondarySound(sound)) audio.stop(lastStreamId);
        int stream = audio.play(sample, volume, rate, 0, 1);
        if (isPrimarySound(sound)) {
            audio.stop(lastStreamId);
            lastStreamId = stream;
        }
    }

    @Override
    public void startBackground() {
        if (released) return;
        audio.stop(loopStreamId);
        loopStreamId = audio.play(samples.get(R.raw.nosound), 1f, 1f, -1, 2);
    }

    @Override
    public void stopBackground() {
        if (!released) audio.stop(loopStreamId);
    }

    @Override
    public void unloadSound(int sound) {
        if (released) return;
        audio.unload(samples.get(sound));
        // The entry is deleted after the unload, so a later preloadSound for this id loads it
        // again.
        samples.delete(sound);
    }

    /** Unloads everything but ThemeResources.sharedSounds. */
    @Override
    public void unloadAll() {
        // Iterates over a clone because unloadSound deletes from samples, which would shift the
        // live map's indexes mid-loop.
        SparseIntArray loaded = samples.clone();
        for (int i = 0; i < loaded.size(); i++) {
            if (!Arrays.asList(ThemeResources.sharedSounds).contains(loaded.keyAt(i))) {
                unloadSound(loaded.keyAt(i));
            }
        }
    }
}
