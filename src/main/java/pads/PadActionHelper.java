/*
 * Builds a popup menu from a menu resource, anchors it at the view given at construction and shows
 * it with centre gravity. A MultiActionListener carries the pad's view id and a mode so the chosen
 * item can be applied to that pad. showTomMenu and showMenu differ only in the menu resource and
 * the mode they pass.
 */
package pads;

import android.view.Gravity;
import android.view.View;

import app.ui.MultiActionListener;

import com.drabetor.simpledrumspro.R;
import com.drabetor.simpledrumspro.activities.MainActivity;

import inflaters.MenuInflaterHelper;
import menus.MenuBuilderRef;
import menus.MenuPopupWrapper;
import popups.PopupMenuBuilder;

/**
 * Opens a pad's edit menu at the anchor view. The picked item reaches MultiActionListener with the
 * pad's view id: mode 0 for a cymbal or cowbell menu, mode 1 for the tom menu.
 */
public final class PadActionHelper {
    public final MainActivity host;
    public final View anchor;

    /**
     * kind names the action this helper stands for; every caller passes 15, the pad edit.
     */
    public PadActionHelper(MainActivity host, View anchor, int kind) {
        this.host = host;
        this.anchor = anchor;
    }

    /**
     * A tom pad: picks which tom sound it plays.
     */
    public final void showTomMenu(int viewId) {
        show(R.menu.menu_tom, new MultiActionListener(viewId, 1, this));
    }

    public final void showMenu(int menuRes, int viewId) {
        show(menuRes, new MultiActionListener(viewId, 0, this));
    }

    private void show(int menuRes, MultiActionListener listener) {
        PopupMenuBuilder popup = new PopupMenuBuilder(host, anchor, Gravity.CENTER);
        // The menu is filled before the callback is set and the popup is shown, so it opens with
        // all its items.
        new MenuInflaterHelper(host).inflate(menuRes, popup.menu);
        popup.callback = listener;
        MenuPopupWrapper wrapper = popup.popup;
        // A popup that is already showing is left alone, so a second tap does not open another
        // one.
        if (!wrapper.isShowing()) {
            // Without an anchor the popup has no place to appear, so this call throws instead of
            // showing nothing.
            if (wrapper.anchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            wrapper.show(0, 0, false, false);
        }
    }
}
