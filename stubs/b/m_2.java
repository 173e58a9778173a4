// Stand-in for AndroidX's OnBackPressedCallback: a() runs instead of the default back action
// while the callback is registered with the activity's dispatcher.
package b;

public abstract class m_2 {
    /** A disabled callback leaves the back press to the activity's default action. */
    final boolean enabled;

    public m_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void a();
}
