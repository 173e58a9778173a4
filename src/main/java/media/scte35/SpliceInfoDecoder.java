/*
 * Decodes one SCTE-35 splice info section into an L_2 holding zero or one splice command. Header
 * fields come from the bit reader and the command body from the byte reader; both are reloaded
 * from the buffer on each call. The timestamp adjuster persists between calls until the section's
 * y value changes. The command type picks the class built, and an unknown type yields an empty
 * L_2.
 */
package media.scte35;

import common.SpliceEventCode;
import O0.a_2;
import O0.b_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k0.K_2;
import k0.L_2;

import n0.A_2;
import n0.G_2;
import n0.z_2;

public final class SpliceInfoDecoder extends b_2 {

    /**
     * Kept between calls so successive sections share one adjuster; b replaces it when it is null
     * or its e() value differs from the section's y.
     */
    public G_2 timestampAdjuster;
    /**
     * Both readers are reused on every call, and b reloads each with the same array and limit
     * before parsing.
     */
    public final A_2 byteReader = new A_2();
    public final z_2 bitReader = new z_2();

    @Override
    public final L_2 b(a_2 sectionData, ByteBuffer buffer) {
        G_2 timestampAdjuster;
        SpliceCommand spliceCommand;

        timestampAdjuster = this.timestampAdjuster;
        // A new adjuster is built from sectionData.v and then given v minus y; for example, v =
        // 1000 and y = 400 passes 600.
        if (timestampAdjuster == null || sectionData.y != timestampAdjuster.e()) {
            timestampAdjuster = new G_2(sectionData.v);
            this.timestampAdjuster = timestampAdjuster;
            timestampAdjuster.a(sectionData.v - sectionData.y);
        }
        // array() returns the whole backing array and only limit bounds the readers, so reading
        // starts at array index 0 whatever the buffer's position.
        byte[] data = buffer.array();
        int limit = buffer.limit();
        A_2 simpleParsableByteArray = this.byteReader;
        simpleParsableByteArray.D(limit, data);
        z_2 simpleBitArray = this.bitReader;
        simpleBitArray.k(limit, data);
        simpleBitArray.o(39);
        // The 1-bit read is shifted into bit 32 and ORed with the 32-bit read; reads of 1 and 5
        // give 4294967301.
        long readBits = (long) simpleBitArray.g(1) << 32;
        long ptsAdjustment = readBits | simpleBitArray.g(32);
        simpleBitArray.o(20);
        int commandLength = simpleBitArray.g(12);
        // commandLength is used only by the type 255 branch, which subtracts 4 from it.
        int commandType = simpleBitArray.g(8);
        // From here on every read goes through the byte reader; the bit reader serves only the
        // header fields above.
        simpleParsableByteArray.G(14);
        // Type 0 gives SpliceNullCommand, 4 SpliceScheduleCommand, 5 SpliceInsertCommand, 6 a
        // TimeSignalCommand tagged 1, and 255 one tagged 0; any other type leaves spliceCommand
        // null.
        if (commandType != 0) {
            if (commandType != 255) {
                if (commandType != 4) {
                    if (commandType != 5) {
                        if (commandType != 6) {
                            spliceCommand = null;
                        } else {
                            G_2 adjuster = this.timestampAdjuster;
                            // The splice time is parsed with ptsAdjustment and then passed through
                            // the adjuster, and the command keeps both values.
                            long spliceTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, simpleParsableByteArray);
                            long adjustedTime = adjuster.b(spliceTime);
                            spliceCommand = new TimeSignalCommand(spliceTime, adjustedTime, 1);
                        }
                    } else {
                        G_2 adjuster = this.timestampAdjuster;
                        simpleParsableByteArray.v();
                        // Bit 128 of this byte cancels the event, so a cancelled insert reads none
                        // of the fields below and keeps an empty event list.
                        boolean cancelled = (simpleParsableByteArray.t() & 128) != 0;
                        List spliceEvents = Collections.EMPTY_LIST;
                        long programSplicePts;
                        if (!cancelled) {
                            // Flag bits are 64 for program splice, 32 for duration and 16 for
                            // splice immediate. For example, flags 96 set program splice and
                            // duration but not immediate, so a splice time is parsed.
                            int flags = simpleParsableByteArray.t();
                            boolean programSplice = (flags & 64) != 0;
                            boolean hasDuration = (flags & 32) != 0;
                            boolean spliceImmediate = (flags & 16) != 0;
                            // -9223372036854775807L marks an unset time
                            programSplicePts = (programSplice && !spliceImmediate) ? TimeSignalCommand.parseSpliceTime(ptsAdjustment, simpleParsableByteArray) : -9223372036854775807L;
                            // Only a component splice reads a count and one entry per component.
                            // Each entry adds SpliceEventCode(4), so the list size equals
                            // componentCount, and a count of zero gives an empty list.
                            if (!programSplice) {
                                int componentCount = simpleParsableByteArray.t();
                                ArrayList components = new ArrayList(componentCount);
                                for (int index = 0; index < componentCount; index++) {
                                    simpleParsableByteArray.t();
                                    long componentPts = !spliceImmediate ? TimeSignalCommand.parseSpliceTime(ptsAdjustment, simpleParsableByteArray) : -9223372036854775807L;
                                    Object obj = SpliceEventCode.DEFAULT;
                                    adjuster.b(componentPts);
                                    components.add(new SpliceEventCode(4));
                                }
                                spliceEvents = components;
                            }
                            if (hasDuration) {
                                simpleParsableByteArray.t();
                                simpleParsableByteArray.v();
                            }
                            simpleParsableByteArray.z();
                            simpleParsableByteArray.t();
                            simpleParsableByteArray.t();
                        } else {
                            programSplicePts = -9223372036854775807L;
                        }
                        // The adjuster also runs on the unset marker, so for a cancelled or
                        // immediate insert playbackPositionUs is whatever b returns for that
                        // marker.
                        long playbackPositionUs = adjuster.b(programSplicePts);
                        spliceCommand = new SpliceInsertCommand(spliceEvents, programSplicePts, playbackPositionUs);
                    }
                } else {
                    // A schedule reads groupCount groups and turns each into a SpliceEventGroup. A
                    // group's event list stays empty when bit 128 cancels it or a program splice
                    // is flagged.
                    int groupCount = simpleParsableByteArray.t();
                    ArrayList groups = new ArrayList(groupCount);
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        simpleParsableByteArray.v();
                        boolean cancelled = (simpleParsableByteArray.t() & 128) != 0;
                        ArrayList groupEvents = new ArrayList();
                        if (!cancelled) {
                            int flags = simpleParsableByteArray.t();
                            boolean programSplice = (flags & 64) != 0;
                            boolean hasDuration = (flags & 32) != 0;
                            // A program splice makes one extra v() read here in place of the
                            // per-component entries below, each of which adds SpliceEventCode(5).
                            if (programSplice) {
                                simpleParsableByteArray.v();
                            }
                            if (!programSplice) {
                                int componentCount = simpleParsableByteArray.t();
                                ArrayList components = new ArrayList(componentCount);
                                for (int index = 0; index < componentCount; index++) {
                                    simpleParsableByteArray.t();
                                    simpleParsableByteArray.v();
                                    components.add(new SpliceEventCode(5));
                                }
                                groupEvents = components;
                            }
                            if (hasDuration) {
                                simpleParsableByteArray.t();
                                simpleParsableByteArray.v();
                            }
                            simpleParsableByteArray.z();
                            simpleParsableByteArray.t();
                            simpleParsableByteArray.t();
                        }
                        groups.add(new SpliceEventGroup(groupEvents));
                    }
                    spliceCommand = new SpliceScheduleCommand(groups);
                }
            } else {
                long identifier = simpleParsableByteArray.v();
                // A commandLength below 4 gives a negative size, and new byte[] then throws
                // NegativeArraySizeException; exactly 4 gives an empty array.
                int privateLength = commandLength - 4;
                simpleParsableByteArray.e(0, new byte[privateLength], privateLength);
                // The identifier takes the first constructor argument, which type 6 fills with its
                // splice time.
                spliceCommand = new TimeSignalCommand(identifier, ptsAdjustment, 0);
            }
        } else {
            spliceCommand = new SpliceNullCommand();
        }
        // An unknown type returns an L_2 with no entries rather than null.
        if (spliceCommand == null) {
            K_2[] entries = new K_2[0];
            return new L_2(entries);
        }
        K_2[] entries = new K_2[1];
        entries[0] = spliceCommand;
        return new L_2(entries);
    }


}
