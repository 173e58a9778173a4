// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a list laid out vertically, as
// the one-argument constructor gives it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    /**
     * Always vertical; AndroidX's can be horizontal.
     */
    final int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
