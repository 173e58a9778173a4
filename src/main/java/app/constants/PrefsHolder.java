/*
 * Holds one static SharedPreferences for the whole app, plus an entry type whose storedVersion
 * starts at -1.
 */
package app.constants;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    public static SharedPreferences prefs;

    public static final class PrefsEntry {
        public String name;
        public int storedVersion = -1;
        public Context appContext;
    }
}
