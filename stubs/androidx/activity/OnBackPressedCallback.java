// Stand-in for AndroidX's OnBackPressedCallback: handleOnBackPressed() runs instead of the default
// back action while the callback is registered with the activity's dispatcher.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /** A disabled callback leaves the back press to the activity's default action. */
    final boolean enabled;

    /**
     * Enabled is fixed; AndroidX's setEnabled can change it.
     */
    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
