// Stand-in for AndroidX's FragmentActivity, over android.app.Activity: fragments here are the
// platform's, so getSupportFragmentManager() hands out the platform fragment manager.
package fragment;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
