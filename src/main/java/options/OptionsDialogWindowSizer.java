/*
 * Sets the dialog's window to 90% of the display width and lets its height wrap the content.
 */
package options;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.drabetor.simpledrumspro.dialogs.OptionsDialogFragment;

/**
 * Sizes the options dialog's window once it starts: nine tenths of the screen width, as tall as
 * its content.
 */
public final class OptionsDialogWindowSizer {

    public static void sizeWindow(Dialog dialog, OptionsDialogFragment fragment) {
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        // For example, a display 1080 pixels wide gives 972 pixels; the cast to int truncates any
        // fraction.
        dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
