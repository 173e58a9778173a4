// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout that makes and binds one
// row per adapter item (no recycling, no scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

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

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = adapter;
        holders.clear();
        removeAllViews();
        adapter.view = this;
        // Rows are made and bound at once, where AndroidX waits for layout.
        fill();
    }

    /** Creates the rows still missing, drops the surplus ones and binds every row to its item. */
    void fill() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
        while (holders.size() < count) {
            // Every row gets its own holder of view type 0; AndroidX asks getItemViewType and
            // recycles holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
    }

    /** The adapter: the item count, a new row holder of a view type (all rows are type 0), binding. */
    public abstract static class Adapter {
        RecyclerView view;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /** Binds every row again after the items changed. */
        public final void notifyDataSetChanged() {
            // Rebinds at once; AndroidX defers rebinding to the next layout.
            if (view != null) view.fill();
        }
    }

    /** One row view and the position it was last bound to. */
    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position of this row, -1 before it is bound. */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
