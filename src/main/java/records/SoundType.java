/*
 * A Realm model that records what a SoundRecord was made with: three strings, set once through the
 * constructor and read back through getters, with no setters. Each SoundRecord refers to one
 * SoundType, so recordings can be filtered by kit through that link.
 */
package records;

import io.realm.RealmObject;

/**
 * What a recording was played on: the drum set name (field drumSetType, which queries name as
 * "soundType.drumSetType"), the sound effect name (null, OFF, REVERB or ECHO) and the path of an
 * audio file that belongs to it, if any.
 */
public class SoundType extends RealmObject {
    private String drumSetType;
    private String fxName;
    private String soundFile;

    public SoundType(String drumSetType, String fxName, String soundFile) {
        this.drumSetType = drumSetType;
        this.fxName = fxName;
        this.soundFile = soundFile;
    }

    /** The drum set name. */
    public String getKitName() {
        return drumSetType;
    }

    public String getFxName() {
        return fxName;
    }

    public String getSoundFile() {
        return soundFile;
    }
}
