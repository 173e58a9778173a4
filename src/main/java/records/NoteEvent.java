/*
 * A Realm model with public fields that are set directly and read through plain getters. It has no
 * declared constructor, so it has the public no-argument constructor that Realm needs.
 */
package records;

import io.realm.RealmObject;

/**
 * One recorded hit: timestamp in milliseconds from the start of the recording, the sound id, and
 * the volume and rate it played at. A hit on a custom sound also keeps that sound's file path and
 * id (custom is then true). Sound id -1 marks the end of a recording.
 */
public class NoteEvent extends RealmObject {
    public long timestamp;
    public int soundId;
    public float volume;
    public float rate;
    /**
     * custom has no getter and is read from the field.
     */
    public boolean custom;
    public String filePath;
    /**
     * For a custom hit, this holds the id of the built-in sound it replaces, such as the snare's
     * raw resource id.
     */
    public int customSoundId;

    public long getTimestamp() {
        return timestamp;
    }

    public int getSoundId() {
        return soundId;
    }

    public float getVolume() {
        return volume;
    }

    public float getRate() {
        return rate;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getCustomSoundId() {
        return customSoundId;
    }
}
