// Stand-in for AndroidX's AppCompatActivity, over android.app.Activity (through the
// FragmentActivity stand-in): its back-press dispatcher and delegate.
package appcompat;

import androidx.activity.BackPressDispatcher;

import fragment.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
    /**
     * This delegate only forwards window features, unlike AndroidX's.
     */
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public BackPressDispatcher getOnBackPressedDispatcher() {
        return backPressDispatcher;
    }

    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onBackPressed() {
        if (!backPressDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
