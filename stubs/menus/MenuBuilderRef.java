// Stand-in for AndroidX's MenuBuilder: the menu a popup shows, filled by a menu inflater.
package menus;

import android.view.Menu;

public final class MenuBuilderRef {
    public final Menu menu;

    public MenuBuilderRef(Menu menu) {
        this.menu = menu;
    }
}
