// Stand-in for AndroidX's OnBackPressedCallback: a() runs instead of the default back action
// while the callback is registered with the activity's dispatcher.
package b;

public abstract class m_2 {

    public abstract void a();
}
