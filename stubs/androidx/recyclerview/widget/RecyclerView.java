// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout that makes and binds one
// row per adapter item (no recycling, no scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    private final ArrayList<x_2> holders = new ArrayList<>();
    private b_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Every row is laid out at once, so the size hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(b_2 adapter) {
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = adapter;
        holders.clear();
        removeAllViews();
        adapter.view = this;
        fill();
    }

    /** Creates the rows still missing, drops the surplus ones and binds every row to its item. */
    void fill() {
        int count = adapter.a();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
        while (holders.size() < count) {
            x_2 holder = adapter.e(this);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            x_2 holder = holders.get(i);
            holder.position = i;
            adapter.d(holder, i);
        }
    }

    /** The adapter: a() gives the item count, e() creates a row holder, d() binds it. */
    public abstract static class b_2 {
        RecyclerView view;

        public abstract int a();

        public abstract void d(x_2 holder, int position);

        public abstract x_2 e(ViewGroup parent);

        /** Binds every row again after the items changed. */
        public final void refresh() {
            if (view != null) view.fill();
        }
    }
}
