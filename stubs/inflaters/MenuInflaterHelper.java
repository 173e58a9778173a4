// Stand-in for AndroidX's SupportMenuInflater: fills a popup's menu from a menu resource.
package inflaters;

import android.content.Context;
import android.view.MenuInflater;

import menus.MenuBuilderRef;

public final class MenuInflaterHelper extends MenuInflater {

    public MenuInflaterHelper(Context context) {
        super(context);
    }

    public void inflate(int menuRes, MenuBuilderRef menu) {
        inflate(menuRes, menu.menu);
    }
}
