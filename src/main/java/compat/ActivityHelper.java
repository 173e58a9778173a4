/*
 * Static holder for one flag; setup only ever sets it to true, so repeated calls change nothing,
 * and the private constructor blocks instances.
 */
package compat;

/**
 * Each screen calls setup first in onCreate. It sets the process-wide switch for loading vector
 * drawables from resources, which the compat library needed below API 21; the platform loads them
 * itself on every API the app supports, so nothing reads the switch.
 */
public final class ActivityHelper {
    public static boolean vectorsFromResources;

    private ActivityHelper() {
    }

    public static void setup() {
        vectorsFromResources = true;
    }
}
