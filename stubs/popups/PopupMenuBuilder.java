// Stand-in for AndroidX's PopupMenu, over android.widget.PopupMenu: menu is the menu to fill,
// popup shows it at the anchor, callback hears the item the user picks.
package popups;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.menu.MenuItemClickListener;

import menus.MenuBuilderRef;
import menus.MenuPopupWrapper;

public final class PopupMenuBuilder {
    public final MenuBuilderRef menu;
    public final MenuPopupWrapper popup;
    public MenuItemClickListener callback;

    public PopupMenuBuilder(Context context, View anchor, int gravity) {
        PopupMenu popupMenu = new PopupMenu(context, anchor, gravity);
        menu = new MenuBuilderRef(popupMenu.getMenu());
        popup = new MenuPopupWrapper(popupMenu, anchor);
        popupMenu.setOnMenuItemClickListener(this::onItemPicked);
    }

    /** Without a callback the pick is left to the menu item itself. */
    private boolean onItemPicked(MenuItem item) {
        if (callback == null) {
            return false;
        }
        callback.onMenuItemClick(item);
        return true;
    }
}
