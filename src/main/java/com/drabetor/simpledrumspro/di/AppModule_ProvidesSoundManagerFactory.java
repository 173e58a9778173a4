/*
 * Dagger factory for SoundPlayer. get() resolves a Context, a Realm and an AudioController from
 * three providers, in that order, and hands them to AppModule.providesSoundManager, which picks
 * the player type by device. The scope metadata names Singleton, but the factory keeps nothing and
 * calls the module on every get().
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

import audio.AudioController;

import app.sound.SoundPlayer;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesSoundManagerFactory implements Factory<SoundPlayer> {
   private final AppModule module;
   private final Provider<Context> appProvider;
   private final Provider<Realm> realmProvider;
   private final Provider<AudioController> audioManagerProvider;

   public AppModule_ProvidesSoundManagerFactory(AppModule module, Provider<Context> appProvider,
                                                Provider<Realm> realmProvider,
                                                Provider<AudioController> audioManagerProvider) {
      this.module = module;
      this.appProvider = appProvider;
      this.realmProvider = realmProvider;
      this.audioManagerProvider = audioManagerProvider;
   }

   @Override // javax.inject.Provider
   public SoundPlayer get() {
      // All three providers are asked on every call, so a Realm and an AudioController are
      // obtained even when the chosen SoundPoolPlayer does not take the controller.
      return providesSoundManager(module, appProvider.get(), realmProvider.get(), audioManagerProvider.get());
   }

   public static AppModule_ProvidesSoundManagerFactory create(AppModule module,
                                                              Provider<Context> appProvider,
                                                              Provider<Realm> realmProvider, Provider<AudioController> audioManagerProvider) {
      return new AppModule_ProvidesSoundManagerFactory(module, appProvider, realmProvider, audioManagerProvider);
   }

   public static SoundPlayer providesSoundManager(AppModule instance, Context app, Realm realm, AudioController audioManager) {
      // A null player fails here with NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesSoundManager(app, realm, audioManager));
   }
}
