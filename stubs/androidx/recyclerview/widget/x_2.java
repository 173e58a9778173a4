// Stand-in for androidx.recyclerview.widget.RecyclerView's view holder: one row view and the
// position it was last bound to.
package androidx.recyclerview.widget;

import android.view.View;

public class x_2 {
    public final View itemView;
    int position = -1;

    public x_2(View itemView) {
        this.itemView = itemView;
    }

    /** The adapter position of this row, -1 before it is bound. */
    public final int b() {
        return position;
    }
}
