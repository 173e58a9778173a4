/*
 * Converts a stored 1-based choice to a 0-based index by subtracting one.
 */
package util;

/**
 * Stored choices count from 1 (as enum positions did); switches over them count from 0.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The 0-based index of a 1-based stored value: 1 gives 0. */
    public static int ordinal(int value) {
        // A stored 0 gives -1, which matches no case of a 0-based switch.
        return value - 1;
    }
}
