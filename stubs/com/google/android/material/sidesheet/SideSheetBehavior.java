// Stand-in for Material's SideSheetBehavior: shows or hides the sheet view it holds by state
// (3 expanded, 5 hidden).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet view, or null before one is attached. */
    public WeakReference<View> viewRef;

    /** A held sheet is hidden in state 5 and shown in any other. */
    public void setStateInternal(int state) {
        View sheet = viewRef == null ? null : viewRef.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        }
    }
}
