/*
 * Dagger factory for Realm, with no scope. Each get() fetches a Context and runs
 * AppModule.providesRealm, which initializes Realm and returns the default instance. Every
 * injection of Realm therefore repeats that initialization.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesRealmFactory implements Factory<Realm> {
    private final AppModule module;
    private final Provider<Context> appProvider;

    public AppModule_ProvidesRealmFactory(AppModule module,
                                          Provider<Context> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Realm get() {
        return providesRealm(module, appProvider.get());
    }

    public static AppModule_ProvidesRealmFactory create(AppModule module,
                                                        Provider<Context> appProvider) {
        return new AppModule_ProvidesRealmFactory(module, appProvider);
    }

    public static Realm providesRealm(AppModule instance, Context app) {
        // Exceptions from providesRealm, such as a second IllegalStateException, pass through
        // unchanged; a null result becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesRealm(app));
    }
}
