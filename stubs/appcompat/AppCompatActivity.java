// Stand-in for AndroidX's AppCompatActivity, over android.app.Activity (through the
// FragmentActivity stand-in): o() fragment manager, l() back-press dispatcher, q() delegate.
package appcompat;

import b.BackPressDispatcher;

import d0.t_2;

public class AppCompatActivity extends t_2 {
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public BackPressDispatcher l() {
        return backPressDispatcher;
    }

    public AppCompatDelegate q() {
        return delegate;
    }

    @Override
    public void onBackPressed() {
        if (!backPressDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
