// Stand-in for AndroidX's AppCompatDelegate: window features go straight to the activity.
package appcompat;

import android.app.Activity;

public final class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requests a window feature (1 = no title); call before setContentView.
     */
    public boolean requestWindowFeature(int featureId) {
        return activity.requestWindowFeature(featureId);
    }
}
