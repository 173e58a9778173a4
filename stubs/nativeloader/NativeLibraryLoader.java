// Stand-in for the native library loader library: loads a JNI library by name from the
// library path and writes its progress messages to the Android log.
package nativeloader;

import android.content.Context;
import android.util.Log;

public final class NativeLibraryLoader {

    public static void log(String format, Object... args) {
        Log.d("NativeLibraryLoader", String.format(format, args));
    }

    /**
     * The library comes from java.library.path under its plain name; context and version are
     * taken as the callers pass them and pick nothing here.
     */
    public void loadLibrary(Context context, String library, String version) {
        System.loadLibrary(library);
    }
}
