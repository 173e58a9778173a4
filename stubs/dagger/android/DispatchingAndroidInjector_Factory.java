// Stand-in for dagger.android's DispatchingAndroidInjector_Factory: builds the dispatcher from
// the injector maps of a generated component.
package dagger.android;

import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector_Factory {
    private DispatchingAndroidInjector_Factory() {
    }

    public static <T> DispatchingAndroidInjector<T> newInstance(
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
            Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }
}
