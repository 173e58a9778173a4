/*
 * Two static string helpers. join changes the builder it is given, so the builder keeps the
 * appended text.
 */
package strings;

/**
 * String building helpers.
 */
public final class StringJoiner {
    private StringJoiner() {
    }

    /** Appends middle and end to the builder and returns the whole text. */
    public static String join(StringBuilder builder, Object middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    public static String concat(String first, String second) {
        // A null argument is written as the text null, as Java string concatenation does.
        return first + second;
    }
}
