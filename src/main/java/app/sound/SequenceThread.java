/*
 * Replays a stored recording on its own thread. run opens the default Realm, finds the record
 * whose title and drum set match, puts its note list into the player's shared events field, and
 * plays each note through playSoundAt once the elapsed wall time reaches its timestamp. The
 * volatile playing flag ends the loop from either side: this thread clears it after the last note,
 * and startSequence clears it to stop early. loading is reset only after the loop ends, which is
 * what startSequence waits for.
 */
package app.sound;

import io.realm.ManagedListOperator;

import drumsets.DrumSetUtils;

import records.NoteEvent;
import records.SoundRecord;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.internal.OsList;

public final class SequenceThread extends Thread {
    public final SoundPlayer player;
    public final String title;

    public SequenceThread(SoundPlayer soundPlayer, String title) {
        this.player = soundPlayer;
        this.title = title;
    }

    @Override
    public final void run() {
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmQuery query = defaultInstance.where(SoundRecord.class);
        query.equalTo("title", this.title);
        // Equal titles under other drum sets are other records.
        query.equalTo("soundType.drumSetType", DrumSetUtils.getDrumSetKey(player.drumSetType));
        // Expects a matching record; the list stays bound to defaultInstance, which run closes
        // last.
        RealmList events = ((SoundRecord) query.findFirst()).getNotes();
        SoundPlayer player = this.player;
        player.events = events;
        long count = events.size();
        long index = 0L;
        // With no notes the loop is skipped and run goes straight to resetting loading.
        if (count > 0L) {
            long startTime = System.currentTimeMillis();
            long timestamp = ((NoteEvent) player.events.get(0)).getTimestamp();
            int soundId = ((NoteEvent) player.events.get(0)).getSoundId();
            float volume = ((NoteEvent) player.events.get(0)).getVolume();
            float rate = ((NoteEvent) player.events.get(0)).getRate();
            System.currentTimeMillis();
            // Busy-waits until each recorded event is due, then plays it
            while (player.playing) {
                // Timestamps are milliseconds since recording began. For notes at 0, 250 and 500,
                // the first plays at once and the second once 250 ms have passed. Notes with equal
                // timestamps play on consecutive passes without waiting.
                if (System.currentTimeMillis() - startTime >= timestamp) {
                    // Id -1 is the end marker saveRecording appends; it is not played but still
                    // ends the run.
                    if (soundId != -1) {
                        player.playSoundAt(volume, rate, soundId);
                    }
                    index += 1L;
                    if (index < count) {
                        // The list is usable unless its realm is closed or it is detached
                        RealmList list = player.events;
                        BaseRealm baseRealm = list.baseRealm;
                        boolean valid = true;
                        // A null baseRealm means an unmanaged list, which counts as usable.
                        if (baseRealm != null) {
                            if (baseRealm.isClosed()) {
                                valid = false;
                            } else {
                                ManagedListOperator operator = list.osListOperator;
                                if (operator == null || !operator.osList.isValid()) {
                                    valid = false;
                                }
                            }
                        }
                        if (valid) {
                            RealmList current = player.events;
                            int position = (int) index;
                            if (current.get(position) != null) {
                                timestamp = ((NoteEvent) player.events.get(position)).getTimestamp();
                                soundId = ((NoteEvent) player.events.get(position)).getSoundId();
                                volume = ((NoteEvent) player.events.get(position)).getVolume();
                                rate = ((NoteEvent) player.events.get(position)).getRate();
                                continue;
                            }
                        }
                    }
                    // Reached after the last note, when index equals count, or when the next note
                    // cannot be read.
                    player.playing = false;
                }
            }
        }
        player.loading = false;
        defaultInstance.close();
    }
}
