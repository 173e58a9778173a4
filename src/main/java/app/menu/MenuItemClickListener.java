/*
 * One-method callback, so each pad menu can plug in its own handler.
 */
package app.menu;

import android.view.MenuItem;

/**
 * Hears the item picked in a pad's popup menu.
 */
public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem item);
}
