// Stand-in for the in-app file picker's result callback (the picker used below Android 10).
package filepicker;

import java.io.File;

public interface FilePickerCallback {
    /** A file was chosen in the dialog. */
    void onFileSelected(FileEntry entry, File file);

    /** The dialog was left without a file; entry is the folder it showed. */
    void onFileSelectionCancelled(FileEntry entry);
}
