/*
 * Dagger factory for the AudioController binding. get() reads a Context from its provider and
 * calls AppModule.providesAudioManager, which creates a new AudioControllerImpl. The factory does
 * not cache despite its Singleton scope metadata, so each get() builds another controller.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import audio.AudioController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesAudioManagerFactory implements Factory<AudioController> {
   private final AppModule module;
   private final Provider<Context> appProvider;

   public AppModule_ProvidesAudioManagerFactory(AppModule module,
                                                Provider<Context> appProvider) {
      this.module = module;
      this.appProvider = appProvider;
   }

   @Override // javax.inject.Provider
   public AudioController get() {
      return providesAudioManager(module, appProvider.get());
   }

   public static AppModule_ProvidesAudioManagerFactory create(AppModule module,
                                                              Provider<Context> appProvider) {
      return new AppModule_ProvidesAudioManagerFactory(module, appProvider);
   }

   public static AudioController providesAudioManager(AppModule instance,
                                                      Context application) {
      // A null from the module is turned into a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.providesAudioManager(application));
   }
}
