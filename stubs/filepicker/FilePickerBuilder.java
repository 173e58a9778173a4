// Stand-in for the in-app file picker used below Android 10: a plain dialog listing the folders
// and the files with the given extensions, starting at external storage.
package filepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class FilePickerBuilder {
    public String[] extensions = new String[0];
    public String backLabel = "Back";

    public <A extends Activity & FilePickerCallback> void show(A activity) {
        File root = Environment.getExternalStorageDirectory();
        open(activity, activity, root, root);
    }

    /** Shows dir; a folder opens, a file is handed to the callback, back goes up to root. */
    private void open(Activity activity, FilePickerCallback callback, File root, File dir) {
        ArrayList<FileEntry> entries = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() || hasExtension(file.getName())) entries.add(new FileEntry(file));
            }
        }
        entries.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) names[i] = entries.get(i).name;
        new AlertDialog.Builder(activity)
                .setTitle(dir.getAbsolutePath())
                .setItems(names, (dialog, which) -> {
                    FileEntry entry = entries.get(which);
                    if (entry.file.isDirectory()) open(activity, callback, root, entry.file);
                    else callback.onFileSelected(entry, entry.file);
                })
                .setNegativeButton(backLabel, (dialog, which) -> {
                    if (dir.equals(root)) callback.onFileSelectionCancelled(new FileEntry(dir));
                    else open(activity, callback, root, dir.getParentFile());
                })
                .setOnCancelListener(dialog -> callback.onFileSelectionCancelled(new FileEntry(dir)))
                .show();
    }

    private boolean hasExtension(String name) {
        for (String extension : extensions) {
            if (name.toLowerCase().endsWith(extension.toLowerCase())) return true;
        }
        return false;
    }
}
