// Stand-in for the in-app file picker's list entry (the picker used below Android 10): one file
// or folder shown in the picker dialog.
package filepicker;

import java.io.File;

public class FileEntry {
    public final File file;
    public final String name;

    public FileEntry(File file) {
        this.file = file;
        this.name = file.isDirectory() ? file.getName() + "/" : file.getName();
    }
}
