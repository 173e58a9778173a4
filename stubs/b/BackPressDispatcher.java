// Stand-in for AndroidX's OnBackPressedDispatcher: the activity hands each back press to the
// callback added last; with none added, the activity's default back action runs.
package b;

import android.app.Activity;

import java.util.ArrayDeque;

public final class BackPressDispatcher {
    private final ArrayDeque<m_2> callbacks = new ArrayDeque<>();

    /**
     * The dispatcher belongs to owner and ends with it, so the callback stays until then.
     */
    public void a(Activity owner, m_2 callback) {
        callbacks.push(callback);
    }

    /**
     * Returns false when no callback took the back press.
     */
    public boolean onBackPressed() {
        for (m_2 callback : callbacks) {
            if (callback.enabled) {
                callback.a();
                return true;
            }
        }
        return false;
    }
}
