/*
 * Plays drum sounds through a SoundEngine, wrapping each loaded handle in a SoundPlayer. Each
 * player is kept in one of two arrays keyed by resource id: players, used by cancelSound, and
 * commitedPlayers, used by playSound. commitedPlayers is filled by pauseSound, by playSoundFile,
 * or by stopSounds copying players. Players for isPrimarySpecial sounds are also held in
 * loopPlayer, and players for isSecondarySpecial sounds in chokePlayer. Playing the choke sound
 * first stops both streams of an active loopPlayer. A silent player for R.raw.nosound is restarted
 * by onLoaded on API 24 and up and stopped by clearSounds.
 */
package com.drabetor.simpledrumspro.player;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.models.BaseSoundManager;

import app.sound.SoundDelegate;

import audio.sound.engine.core.SoundEngine;
import audio.sound.engine.core.SoundPlayer;

public class SoundManager extends BaseSoundManager {

    public SoundPlayer loopPlayer;
    public SoundPlayer chokePlayer;
    public SoundPlayer silentPlayer;
    /**
     * Keyed by resource id. A bass sound adds a second entry under R.id.right_bass that uses the
     * same engine handle.
     */
    public SparseArray<SoundPlayer> players = new SparseArray<>();
    public SparseArray<SoundPlayer> commitedPlayers = new SparseArray<>();
    public SoundEngine engine;

    public SoundManager(Context context, SoundDelegate delegate, SoundEngine engine) {
        super(context, delegate);
        this.engine = engine;
    }

    @Override
    public void prepareSound(int drawableResourceId) {
        // Releases the engine resource first and then drops the player entry, so stopSound will
        // load it again later.
        engine.unloadResource(drawableResourceId);
        players.delete(drawableResourceId);
    }

    @Override
    public void clearLoadedSounds() {
        // Works on a clone, since prepareSound deletes from players during the loop.
        SparseArray<SoundPlayer> clonedSoundsList = players.clone();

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
        int handler = engine.loadFile(filePath);

        // The third SoundPlayer argument is true only for the primary and secondary special
        // sounds. Their players also replace any earlier loopPlayer or chokePlayer.
        if (isPrimarySpecial(drawableId)) {
            loopPlayer = new SoundPlayer(handler, engine, true);
            players.put(drawableId, loopPlayer);
        } else if (isSecondarySpecial(drawableId)) {
            chokePlayer = new SoundPlayer(handler, engine, true);
            players.put(drawableId, chokePlayer);
        } else {
            players.put(drawableId, new SoundPlayer(handler, engine, false));
        }
    }

    @Override
    public void unloadSound(int drawableResourceId) {
        // Follows the same rules as loadSoundFile, but loads a raw resource through the engine.
        int handler = engine.loadResource(drawableResourceId);

        if (isPrimarySpecial(drawableResourceId)) {
            loopPlayer = new SoundPlayer(handler, engine, true);
            players.put(drawableResourceId, loopPlayer);
        } else if (isSecondarySpecial(drawableResourceId)) {
            chokePlayer = new SoundPlayer(handler, engine, true);
            players.put(drawableResourceId, chokePlayer);
        } else {
            players.put(drawableResourceId, new SoundPlayer(handler, engine, false));
        }
    }

    @Override
    public void stopSound(int drawableResourceId) {
        // Loads only ids not yet in players, so repeated calls leave an existing player untouched.
        if (players.indexOfKey(drawableResourceId) < 0) {
            int handler = engine.loadResource(drawableResourceId);

            if (isPrimarySpecial(drawableResourceId)) {
                loopPlayer = new SoundPlayer(handler, engine, true);
                players.put(drawableResourceId, loopPlayer);
            } else if (isSecondarySpecial(drawableResourceId)) {
                chokePlayer = new SoundPlayer(handler, engine, true);
                players.put(drawableResourceId, chokePlayer);
            } else {
                // The silent sound is stored before onLoaded runs, so onLoaded can find it and
                // start it at once.
                if (drawableResourceId == R.raw.nosound) {
                    silentPlayer = new SoundPlayer(handler, engine, false);
                    players.put(drawableResourceId, silentPlayer);
                    onLoaded();
                } else {
                    players.put(drawableResourceId, new SoundPlayer(handler, engine, false));
                }
            }

            if (isBass(drawableResourceId)) {
                // The right bass key gets its own SoundPlayer on the same handle, and the bass id
                // becomes selectedSoundId.
                players.put(R.id.right_bass, new SoundPlayer(handler, engine, false));
                selectedSoundId = drawableResourceId;
            }
        }
    }

    @Override
    public void pauseSound(int drawableResourceId) {
        int handler = engine.loadResource(drawableResourceId);

        // Updates only commitedPlayers, so playSound uses this player while cancelSound keeps
        // using players.
        commitedPlayers.put(drawableResourceId, new SoundPlayer(handler, engine, false));
    }

    @Override
    public void playSoundFile(String filePath, int drawableResourceId) {
        int handler = engine.loadFile(filePath);

        commitedPlayers.put(drawableResourceId, new SoundPlayer(handler, engine, false));
    }

    /**
     * @param drawableResourceId
     * @param leftGain           Volume passed to the player, where 0 is low volume, and 1 is high volume.
     * @param rightGain          Playback rate passed to the player.
     */
    @Override
    public void playSound(int drawableResourceId, float leftGain, float rightGain) {

        SoundPlayer player = commitedPlayers.get(drawableResourceId);
        // The choke sound plays through chokePlayer, not through its commitedPlayers entry.
        if (isSecondarySpecial(drawableResourceId)) {
            // a choke sound stops the streams of the looping player first
            if (loopPlayer != null && loopPlayer.active) {
                loopPlayer.stop(loopPlayer.secondaryStreamId);
                loopPlayer.stop(loopPlayer.streamId);
            }

            if (chokePlayer != null) {
                chokePlayer.play(leftGain, rightGain);
            }
        } else {
            // An id with no committed player is ignored.
            if (player != null) {
                player.play(leftGain, rightGain);
            }
        }
    }

    @Override
    public void cancelSound(int drawableResourceId) {
        float playVolume = 1.0F;
        if (volumes.get(drawableResourceId) != null) {
            // Scaled to the 0 to 1 range, e.g. 8 with maxVolume 16 gives 0.5. Without a stored
            // volume it plays at full volume.
            playVolume = volumes.get(drawableResourceId).floatValue() / maxVolume;
            new StringBuilder("playVolume: resourceIdToVolumeMap = ").append(volumes.get(drawableResourceId)).append(" maxVolume = ").append(maxVolume)
                    .append(" playVolume = ").append(playVolume).toString();
        }
        SoundPlayer player = null;
        // Applies the same choke rule as playSound, but other sounds come from players, and the
        // rate comes from the volume field.
        if (isSecondarySpecial(drawableResourceId)) {
            if (loopPlayer != null && loopPlayer.active) {
                loopPlayer.stop(loopPlayer.secondaryStreamId);
                loopPlayer.stop(loopPlayer.streamId);
            }
            player = chokePlayer;
            if (player != null) {
                player.play(playVolume, volume);
            }
        } else {
            player = players.get(drawableResourceId);
            if (player != null) {
                player.play(playVolume, volume);
            }
        }

        // While recording, the hit is stored with the scaled volume and the rate.
        if (recording) {
            recordSound(drawableResourceId, playVolume, volume);
        }
    }

    @Override
    public void onLoaded() {
        // silent player
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SoundPlayer p;
            // Reuses silentPlayer after stopping its stream. On first use it is taken from
            // players, which stopSound fills before calling here.
            if (silentPlayer != null) {
                silentPlayer.stop(silentPlayer.streamId);
                p = silentPlayer;
            } else {
                p = players.get(R.raw.nosound);
                silentPlayer = p;
            }
            // Starts the sound through the engine directly, bypassing play, and saves the stream
            // id so clearSounds and the next call can stop it.
            p.streamId = p.engine.play(p.soundId);
        }
    }

    @Override
    public void stopSounds() {
        commitedPlayers.clear();
        // commitedPlayers becomes a clone of players, so playSound then uses the same SoundPlayer
        // objects as cancelSound.
        commitedPlayers = players.clone();
    }

    @Override
    public void clearSounds() {
        if (silentPlayer != null) {
            silentPlayer.stop(silentPlayer.streamId);
        }
    }

    @Override
    public void releaseSounds() {
        engine.release();
        players.clear();
        commitedPlayers.clear();
    }
}
