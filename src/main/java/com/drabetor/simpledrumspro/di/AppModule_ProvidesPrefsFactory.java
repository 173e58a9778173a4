/*
 * Dagger factory for AppPreferences, with no scope or qualifier. Every get() fetches a Context and
 * calls AppModule.providesPrefs, which returns AppPreferences.getInstance for that context. Static
 * create builds the factory, and static providesPrefs runs the binding without one.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import prefs.AppPreferences;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesPrefsFactory implements Factory<AppPreferences> {
    private final AppModule module;
    private final Provider<Context> appProvider;

    public AppModule_ProvidesPrefsFactory(AppModule module,
                                          Provider<Context> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public AppPreferences get() {
        return providesPrefs(module, appProvider.get());
    }

    public static AppModule_ProvidesPrefsFactory create(AppModule module,
                                                        Provider<Context> appProvider) {
        return new AppModule_ProvidesPrefsFactory(module, appProvider);
    }

    public static AppPreferences providesPrefs(AppModule instance, Context app) {
        // A null from the module fails here with NullPointerException instead of reaching the
        // injected field.
        return Preconditions.checkNotNullFromProvides(instance.providesPrefs(app));
    }
}
