// Stand-in for androidx.core's ContextCompat (not served), for its colour lookup: the colour of a
// resource id in the context's theme.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        // No pre-API-23 fallback, unlike AndroidX.
        return context.getColor(id);
    }
}
