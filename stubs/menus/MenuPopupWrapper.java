// Stand-in for AndroidX's MenuPopupHelper: shows a popup menu at its anchor and knows whether
// it is showing.
package menus;

import android.view.View;
import android.widget.PopupMenu;

public final class MenuPopupWrapper {
    public final View anchorView;
    private final PopupMenu popupMenu;
    private boolean showing;

    public MenuPopupWrapper(PopupMenu popupMenu, View anchorView) {
        this.popupMenu = popupMenu;
        this.anchorView = anchorView;
        popupMenu.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Shows the menu at the anchor with the popup's gravity; the platform popup takes no offsets,
     * so x, y, useOffsets and showTitle pick nothing.
     */
    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        popupMenu.show();
        showing = true;
    }
}
