/*
 * The constructor snapshots the title, the player's events list reference, the drum set type and
 * the current effect index. execute, which Realm runs inside a write transaction, turns these into
 * a SoundType and writes one SoundRecord with insertOrUpdate.
 */
package app.tasks;

import app.sound.SoundPlayer;

import drumsets.DrumSetUtils;

import io.realm.Realm;
import io.realm.RealmList;

import records.NoteEvent;
import records.SoundRecord;
import records.SoundType;

/**
 * Stores a finished recording. It takes the player's notes, drum set and sound effect when it is
 * made, because the write runs later on Realm's executor while a new recording may have begun.
 * A recording played through the sound pool has no audio file of its own.
 */
public final class WriteTask implements Realm.Transaction {
    /** Sound effect types 1 to 3, as BaseActivity reads them back. */
    private static final String[] FX_NAMES = {null, "OFF", "REVERB", "ECHO"};

    public final String title;
    private final RealmList<NoteEvent> notes;
    private final int drumSetType;
    private final int soundFx;

    /** kind is the caller's task code; 2 is this write. */
    public WriteTask(SoundPlayer player, String title, int kind) {
        this.title = title;
        notes = player.events;
        drumSetType = player.drumSetType;
        soundFx = player.currentSound;
    }

    @Override
    public void execute(Realm realm) {
        // The index picks a name only inside 1 to 3: 2 gives "REVERB", while 0, negatives and 4 or
        // more give null.
        String fxName = soundFx > 0 && soundFx < FX_NAMES.length ? FX_NAMES[soundFx] : null;
        // Drum set type 2 is stored as "DRUM_SET_2".
        SoundType type = new SoundType(DrumSetUtils.getDrumSetKey(drumSetType), fxName, null);
        realm.insertOrUpdate(new SoundRecord(title, type, notes));
    }
}
