/*
 * Static state with no instances; enabled reads false until the consent code sets it.
 */
package app.constants;

/**
 * Whether ads are on: set by the consent request, cleared by a verified purchase. While on, the
 * options dialog offers to remove them.
 */
public final class AdsState {

    public static boolean enabled;

    /**
     * An IAB TCF bit string holds '1' at the 1-based position of each granted purpose or vendor.
     */
    public static boolean hasConsent(int position, String bits) {
        // With "0110", position 2 gives true, and position 5 gives false because it is past the
        // end.
        return bits.length() >= position && bits.charAt(position - 1) == '1';
    }
}
