/*
 * getInstance must run before any put method, because the put methods use the static field
 * directly and it starts out null. apply writes to memory at once and to disk later; commit blocks
 * until the disk write is done.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: the default shared preferences, held in one static field that every getInstance
 * call (re)fills. Screens read preferences directly; the put methods write through it.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;
    private static AppPreferences instance;

    private AppPreferences() {
    }

    public static synchronized AppPreferences getInstance(Context context) {
        // This line runs on every call, before the null check, so the field always holds the
        // preferences of the latest context passed in.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /** Value first, then key; written in the background. */
    public static void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        // The argument order here is key then value, the opposite of putInt.
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Like putInt, but written before it returns. */
    public static void savePrefs(int value, String key) {
        // The calling thread waits until the value is on disk.
        preferences.edit().putInt(key, value).commit();
    }
}
