// Stand-in for AndroidX's OnBackPressedDispatcher: the activity hands each back press to the
// callback added last; with none added, the activity's default back action runs.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayDeque;

public final class BackPressDispatcher {
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    /**
     * The dispatcher belongs to owner and ends with it, so the callback stays until then.
     */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        // Ignores owner; AndroidX drops the callback when the owner is destroyed, this never does.
        callbacks.push(callback);
    }

    /**
     * Returns false when no callback took the back press.
     */
    public boolean onBackPressed() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
