// Stand-in for AndroidX's ContextCompat (colour lookup): the colour of a resource id in the
// context's theme.
package content;

import android.content.Context;

public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
