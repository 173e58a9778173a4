/*
 * Holds one splice insert: the section's splice time, the value the decoder's adjuster derived
 * from it, and a read-only view of the component events. toString prints both times but not the
 * events.
 */
package media.scte35;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
    public final long programSplicePts;
    public final long playbackPositionUs;
    public final List spliceEvents;

    public SpliceInsertCommand(List spliceEvents, long programSplicePts, long playbackPositionUs) {
        this.programSplicePts = programSplicePts;
        this.playbackPositionUs = playbackPositionUs;
        this.spliceEvents = Collections.unmodifiableList(spliceEvents);
    }

    @Override
    public final String toString() {
        return "SCTE-35 SpliceInsertCommand { programSplicePts=" + this.programSplicePts + ", programSplicePlaybackPositionUs= " + this.playbackPositionUs + " }";
    }
}
