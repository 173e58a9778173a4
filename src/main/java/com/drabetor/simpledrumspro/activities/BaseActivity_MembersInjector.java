/*
 * Dagger members injector for BaseActivity. create wraps the two providers, and injectMembers
 * takes one SoundPlayer and one Realm from them and writes each straight into the activity's
 * package-visible field. The static inject methods set a single field in the same way.
 */
package com.drabetor.simpledrumspro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.sound.SoundPlayer;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
   private final Provider<SoundPlayer> soundManagerProvider;

   private final Provider<io.realm.Realm> realmProvider;

   public BaseActivity_MembersInjector(Provider<SoundPlayer> soundManagerProvider,
       Provider<io.realm.Realm> realmProvider) {
      this.soundManagerProvider = soundManagerProvider;
      this.realmProvider = realmProvider;
   }

   public static MembersInjector<BaseActivity> create(
       Provider<SoundPlayer> soundManagerProvider,
       Provider<io.realm.Realm> realmProvider) {
      return new BaseActivity_MembersInjector(soundManagerProvider, realmProvider);
   }

   @Override
   public void injectMembers(BaseActivity instance) {
      // Until this runs both fields are null, which is why BaseActivity null-checks soundManager
      // and realm before using them.
      injectSoundManager(instance, soundManagerProvider.get());
      injectRealm(instance, realmProvider.get());
   }

   @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.BaseActivity.soundManager")
   public static void injectSoundManager(BaseActivity instance, SoundPlayer soundManager) {
      instance.soundManager = soundManager;
   }

   @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.BaseActivity.realm")
   public static void injectRealm(BaseActivity instance, io.realm.Realm realm) {
      instance.realm = realm;
   }
}
