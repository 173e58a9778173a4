// Stand-in for AndroidX's FragmentActivity, over android.app.Activity: fragments here are the
// platform's, so o() hands out the platform fragment manager.
package d0;

import android.app.Activity;
import android.app.FragmentManager;

public class t_2 extends Activity {

    public FragmentManager o() {
        return getFragmentManager();
    }
}
