// Stand-in for dagger.android's DispatchingAndroidInjector: finds the injector factory bound to
// the exact runtime class of the instance and injects through the injector it creates.
package dagger.android;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<String, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();

    DispatchingAndroidInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass,
                               Map<String, Provider<AndroidInjector.Factory<?>>> byName) {
        for (Map.Entry<Class<?>, Provider<AndroidInjector.Factory<?>>> entry : byClass.entrySet()) {
            factories.put(entry.getKey().getName(), entry.getValue());
        }
        factories.putAll(byName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(T instance) {
        // Unlike dagger.android, a ClassCastException from a wrongly bound factory is not wrapped
        // in InvalidInjectorBindingException here.
        Provider<AndroidInjector.Factory<?>> provider = factories.get(instance.getClass().getName());
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        ((AndroidInjector.Factory<T>) provider.get()).create(instance).inject(instance);
    }
}
