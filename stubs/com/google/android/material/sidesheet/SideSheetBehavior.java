// Stand-in for Material's SideSheetBehavior: holds the sheet's state (3 expanded, 5 hidden) and
// shows or hides the sheet view it holds.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet view, or null before one is attached. */
    public WeakReference<View> p;
    public int state = 5;

    /** Sets the state; a held sheet is hidden in state 5 and shown in any other. */
    public void r(int state) {
        this.state = state;
        View sheet = p == null ? null : p.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        }
    }
}
