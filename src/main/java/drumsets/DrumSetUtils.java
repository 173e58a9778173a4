/*
 * getDrumSetKey and typeId undo each other: 2 becomes "DRUM_SET_2", and typeId skips the prefix
 * length and parses 2 back.
 */
package drumsets;

import java.io.File;

/**
 * Drum set types (1 to 3 the acoustic sets, 4 the electric one) as the names recordings are
 * stored under, and back.
 */
public final class DrumSetUtils {
    private static final String PREFIX = "DRUM_SET_";

    private DrumSetUtils() {
    }

    public static String getDrumSetKey(int drumSetType) {
        return PREFIX + drumSetType;
    }

    public static int typeId(String typeName) {
        // Anything after the prefix that is not an integer throws NumberFormatException.
        return Integer.parseInt(typeName.substring(PREFIX.length()));
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
