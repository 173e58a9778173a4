/*
 * When run, target is cast to SideSheetBehavior and given the held state through setStateInternal,
 * so target must be that behavior or the cast throws.
 */
package app.runnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * A state change held back until the sheet's pending layout pass is done; kind 3 is the side
 * sheet state.
 */
public final class DeferredAction implements Runnable {
    public final int state;
    public final Object target;

    public DeferredAction(int state, int kind, Object target) {
        this.state = state;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SideSheetBehavior) target).setStateInternal(state);
    }
}
