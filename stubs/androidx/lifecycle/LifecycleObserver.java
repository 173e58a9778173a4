// Stand-in for AndroidX's LifecycleObserver: a marker for classes that follow a lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
