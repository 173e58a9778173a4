/*
 * Edits the window's current layout params and passes them back through setAttributes, which is
 * the call that applies the new cutout mode to the window.
 */
package compat;

import android.view.Window;
import android.view.WindowManager;

public final class WindowStyleUtils {
    private WindowStyleUtils() {
    }

    /**
     * Lets the window draw into the display cutout on the short edges. API 28 and above only.
     */
    public static void enableLayoutInCutout(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
