/*
 * A picker intent limited to openable audio goes out, and the uri it returns goes to
 * getFileFromUri, which gives back a local File or null. Copies land at
 * filesDir/custom_sounds/<hex of the uri hash>/<display name>. The same uri therefore always maps
 * to the same path, and picking it again overwrites the earlier copy.
 */
package fileutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The system file picker used from Android 10 on, and the way back from its result to a file the
 * sound player can load.
 */
public final class FilePickerUtils {

    /** An intent for the system picker that offers openable audio files. */
    public static Intent createPickerIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/*");
        return intent;
    }

    /**
     * A file:// uri is the file itself. Any other uri is copied, under its display name, into the
     * app's own files (one folder per uri), so the path stays readable after a restart. Returns
     * null when the uri cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        String name = uri.getLastPathSegment();
        // try-with-resources skips a null cursor, and a null or missing display name keeps the
        // path segment.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException e) {
            // No provider answers for the name: keep the last path segment.
        }
        // A uri string whose hash is 255 gets the folder "ff".
        File dir = new File(context.getFilesDir(), "custom_sounds/" + Integer.toHexString(uri.toString().hashCode()));
        // String.valueOf makes a null name "null", and getName keeps only the part after the last
        // separator, so the copy lands directly inside dir.
        File file = new File(dir, new File(String.valueOf(name)).getName());
        // A failed mkdirs surfaces when FileOutputStream throws, and the catch then returns null.
        dir.mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            // A partly written copy is removed, so no truncated file is left at that path.
            file.delete();
            return null;
        }
        return file;
    }
}
