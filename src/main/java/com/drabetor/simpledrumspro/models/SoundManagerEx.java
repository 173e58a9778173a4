/*
 * Plays drum sounds through an Android SoundPool and keeps two maps from resource id to the sample
 * id that load returns. loadedSoundIds feeds cancelSound, and pendingSoundIds feeds playSound.
 * pendingSoundIds is filled by pauseSound, by playSoundFile, or by stopSounds copying
 * loadedSoundIds over it. Stream ids of isPrimarySpecial sounds are collected in playingStreamIds,
 * and any isSecondarySpecial sound stops and clears them before it plays. releaseSounds frees the
 * pool and nulls it, and after that the null-guarded methods skip it.
 */
package com.drabetor.simpledrumspro.models;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseIntArray;

import com.drabetor.simpledrumspro.R;

import app.sound.SoundDelegate;

import java.util.ArrayList;
import java.util.List;

public class SoundManagerEx extends BaseSoundManager {

    public SoundPool soundPool;
    /**
     * Holds the stream ids that play returned for isPrimarySpecial sounds. It is emptied only
     * after an isSecondarySpecial sound stops them, so it grows between such plays.
     */
    public List<Integer> playingStreamIds = new ArrayList<>();
    public SparseIntArray loadedSoundIds = new SparseIntArray(); // <resourceId, soundStreamId>
    public SparseIntArray pendingSoundIds = new SparseIntArray(); // <resourceId, soundStreamId>

    @SuppressWarnings("deprecation")
    public SoundManagerEx(Context context, SoundDelegate delegate) {
        super(context, delegate);
        // The pool allows 99 streams on API 28 and up and on API 21 to 23, but only 10 on API 24
        // to 27. Below API 21 the deprecated constructor with STREAM_MUSIC and quality 0 is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(99).build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(99).build();
        } else {
            soundPool = new SoundPool(99, AudioManager.STREAM_MUSIC, 0);
        }
        // Load completion is reported to this manager, so it must act as the SoundPool
        // load-complete listener.
        soundPool.setOnLoadCompleteListener(SoundManagerEx.this);
    }

    @Override
    public void prepareSound(int drawableResourceId) {
        // For an id with no mapping, get returns 0, so unload is asked for sample 0.
        if (soundPool != null) {
            // Unloading the sound will release the resources held in memory
            soundPool.unload(loadedSoundIds.get(drawableResourceId));
            // Dropping the key makes stopSound load the resource again on its next call for this
            // id.
            loadedSoundIds.delete(drawableResourceId);
        }
    }

    @Override
    public void clearLoadedSounds() {
        // Iterates a copy because prepareSound deletes keys from loadedSoundIds, which would shift
        // indexes in the live array and skip entries.
        SparseIntArray clonedSoundsList = loadedSoundIds.clone();

        for (int i = 0; i < clonedSoundsList.size(); i++) {
            int key = clonedSoundsList.keyAt(i);

            if (!isKnownSound(key)) {
                prepareSound(key);
            }
        }

        clonedSoundsList.clear();
    }

    @Override
    public void loadSoundFile(String filePath, int drawableId) {
        if (soundPool != null) {
            // Loads with priority 1 and maps the sample id at once, although the load itself
            // completes asynchronously.
            int loadedStreamId = soundPool.load(filePath, 1);
            loadedSoundIds.put(drawableId, loadedStreamId);
        }
    }

    @Override
    public void unloadSound(int drawableResourceId) {
        // Load sound from raw res
        if (soundPool != null) {
            // Loads from a raw resource id instead of a path. An existing mapping for the id is
            // overwritten without unloading its old sample.
            int loadedStreamId = soundPool.load(context, drawableResourceId, 1);
            loadedSoundIds.put(drawableResourceId, loadedStreamId);
        }
    }

    @Override
    public void stopSound(int drawableResourceId) {
        if (soundPool == null) return;
        // Loads only when the id has no mapping yet, so repeated calls reuse the same sample.
        if (loadedSoundIds.indexOfKey(drawableResourceId) < 0) {
            int loadedStreamId = soundPool.load(context, drawableResourceId, 1);
            loadedSoundIds.put(drawableResourceId, loadedStreamId);
            if (isBass(drawableResourceId)) {
                // A bass sound is also mapped under R.id.right_bass with the same sample id, and
                // it becomes selectedSoundId.
                loadedSoundIds.put(R.id.right_bass, loadedStreamId);
                selectedSoundId = drawableResourceId;
            }
        }
    }

    @Override
    public void pauseSound(int drawableResourceId) {
        // Writes only to pendingSoundIds, so playSound can use the new sample while cancelSound
        // keeps the one in loadedSoundIds.
        int loadedStreamId = soundPool.load(context, drawableResourceId, 1);
        pendingSoundIds.put(drawableResourceId, loadedStreamId);
    }

    @Override
    public void playSoundFile(String filePath, int drawableResourceId) {
        int loadedStreamId = soundPool.load(filePath, 1);
        pendingSoundIds.put(drawableResourceId, loadedStreamId);
    }

    /**
     * @param drawableResourceId
     * @param leftVolume         Volume used for both channels, where 0 is low volume, and 1 is high volume.
     * @param rightVolume        The playback rate of the sound.
     *                           This is a floating point value ranging from 0.5 to 2.0, where values below 1.0 cause the sound to be played slower,
     *                           and values above 1.0 cause it to be played faster. Here, 1 is the default speed, and it represents the original speed of the sound.
     */
    @Override
    public void playSound(int drawableResourceId, float leftVolume, float rightVolume) {

        // An id with no pending load yields 0 from get.
        int loadedStreamId = pendingSoundIds.get(drawableResourceId);

        if (isPrimarySpecial(drawableResourceId)) {
            // Plays with priority 1 and no loop. The stream id is kept so that a later secondary
            // special sound can stop it.
            playingStreamIds.add(soundPool.play(loadedStreamId, 0 + leftVolume, 0 + leftVolume, 1, 0, rightVolume));
        } else {
            if (isSecondarySpecial(drawableResourceId)) {
                // Every stream started by a primary special sound is stopped before the secondary
                // sound plays, and then the list is emptied.
                for (int streamId : playingStreamIds) {
                    soundPool.stop(streamId);
                }
                playingStreamIds.clear();
            }
            soundPool.play(loadedStreamId, 0 + leftVolume, 0 + leftVolume, 1, 0, rightVolume);
        }
    }

    @Override
    public void cancelSound(int drawableResourceId) {
        // Defaults to maxVolume when no volume is stored. Otherwise the stored value is divided by
        // maxVolume, so 12 with a maxVolume of 16 gives 0.75.
        float playVolume = maxVolume;
        if (volumes.get(drawableResourceId) != null) {
            playVolume = volumes.get(drawableResourceId).floatValue() / maxVolume;
            new StringBuilder("playVolume: resourceIdToVolumeMap = ").append(volumes.get(drawableResourceId)).append(" maxVolume = ").append(maxVolume)
                    .append(" playVolume = ").append(playVolume).toString();
        }
        int loadedStreamId = loadedSoundIds.get(drawableResourceId);

        float plusVolume = 0;

        if (isPrimarySpecial(drawableResourceId)) {
            // Here the rate comes from the volume field rather than from an argument.
            playingStreamIds.add(soundPool.play(loadedStreamId, plusVolume + playVolume, plusVolume + playVolume, 1, 0, volume));
        } else {
            if (isSecondarySpecial(drawableResourceId)) {
                for (int streamId : playingStreamIds) {
                    soundPool.stop(streamId);
                }
                playingStreamIds.clear();
            }

            soundPool.play(loadedStreamId, plusVolume + playVolume, plusVolume + playVolume, 1, 0, volume);
        }

        // While recording, the hit is stored with the scaled volume and the rate.
        if (recording) {
            recordSound(drawableResourceId, playVolume, volume);
        }
    }

    @Override
    public void onLoaded() {
        // silent player
        if (soundPool != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Stops the previous silent stream before starting a new one, so repeated calls do not
            // stack silent streams.
            soundPool.stop(currentSoundId);
            // R.raw.nosound plays at full volume with priority 2 and loop -1, so it repeats until
            // stopped. clearSounds stops it through currentSoundId.
            currentSoundId = soundPool.play(loadedSoundIds.get(R.raw.nosound), 1.0f, 1.0f, 2, -1, 1.0f);
        }
    }

    @Override
    public void stopSounds() {
        pendingSoundIds.clear();
        // pendingSoundIds becomes a copy of loadedSoundIds, so playSound then uses the same
        // samples as cancelSound.
        pendingSoundIds = loadedSoundIds.clone();
    }

    @Override
    public void clearSounds() {
        if (soundPool != null) {
            soundPool.stop(currentSoundId);
        }
    }

    @Override
    public void releaseSounds() {
        if (soundPool != null) {
            // Both id maps are emptied as well, because their sample ids belonged to the released
            // pool.
            soundPool.release();
            soundPool = null;
        }
        loadedSoundIds.clear();
        pendingSoundIds.clear();
    }
}
