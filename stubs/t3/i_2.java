// Stand-in for the Google Mobile Ads SDK (its log).
package t3;

import android.util.Log;

public final class i_2 {
    public static void b(String message) {
        Log.i("Ads", message);
    }
}
