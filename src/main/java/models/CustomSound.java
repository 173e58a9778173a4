/*
 * A Realm model whose fields are set only in the constructor and read back through getters;
 * primaryKey hands soundName to the base class as the row key.
 */
package models;

import io.realm.RealmObject;

/**
 * A sound file the user picked for one slot of a drum set. soundName (the drum set prefix plus the
 * slot name) is the key: picking again for the same slot replaces the row. soundFx is the sound
 * effect type it was picked under, soundId the built-in sound it replaces.
 */
public class CustomSound extends RealmObject {
    private String soundName;
    private String fileName;
    private String path;
    private int slot;
    private int currentDrumSet;
    private int soundFx;
    private int soundId;

    /**
     * Four int parameters sit side by side (slot, currentDrumSet, soundFx, soundId), so swapped
     * arguments still compile and land in the wrong fields.
     */
    public CustomSound(String soundName, String fileName, String path, int slot, int currentDrumSet,
            int soundFx, int soundId) {
        this.soundName = soundName;
        this.fileName = fileName;
        this.path = path;
        this.slot = slot;
        this.currentDrumSet = currentDrumSet;
        this.soundFx = soundFx;
        this.soundId = soundId;
    }

    @Override
    protected Object primaryKey() {
        return soundName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public int getSlot() {
        return slot;
    }

    /** The sound effect type (soundFx) the file was picked under. */
    public int getSoundType() {
        return soundFx;
    }

    public int getSoundId() {
        return soundId;
    }
}
