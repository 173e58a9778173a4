/*
 * A Realm model that ties a title and a SoundType to a list of NoteEvents. Its private fields are
 * set only through the constructor.
 */
package records;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A saved recording: its title (the time it was saved), what it was played on, and its notes in
 * the order they were played.
 */
public class SoundRecord extends RealmObject {
    private String title;
    private SoundType soundType;
    /**
     * The order of this RealmList is the order a replay follows, with the -1 end marker last.
     */
    private RealmList<NoteEvent> notes;

    public SoundRecord(String title, SoundType soundType, RealmList<NoteEvent> notes) {
        this.title = title;
        this.soundType = soundType;
        this.notes = notes;
    }

    public String getTitle() {
        return title;
    }

    public SoundType getSoundType() {
        return soundType;
    }

    public RealmList<NoteEvent> getNotes() {
        return notes;
    }
}
