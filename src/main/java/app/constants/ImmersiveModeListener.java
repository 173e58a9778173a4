package app.constants;

import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveModeListener(View view) {
        this.view = view;
    }

    /**
     * Ignores visibility and reapplies the same flags on every change, restoring them whenever the system
     * clears them.
     */
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // immersive sticky, fullscreen, hidden navigation, stable layout
        view.setSystemUiVisibility(5894);
    }
}
