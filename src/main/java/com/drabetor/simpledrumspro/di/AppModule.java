/*
 * Supplies, from one Context, the objects that Dagger injects: an audio controller, preferences, a
 * Realm, a sound player chosen by device, and the context itself under ApplicationContext. The
 * controller and player are singleton-scoped. Preferences and Realm are unscoped, so every Realm
 * request runs initRealm again.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import audio.AudioController;
import audio.AudioControllerImpl;

import prefs.AppPreferences;

import app.sound.SoundPlayer;
import app.sound.SoundPoolPlayer;

import legacysound.LegacySoundPlayer;

import javax.inject.Singleton;

@Module
class AppModule {
   public AppModule() {
   }

   /**
    * Called on every providesRealm request. Realm.J runs while holding the Realm class lock; the
    * RealmConfiguration is built and passed to Realm.L outside that lock.
    */
   public static void initRealm(Context context) {
      synchronized (Realm.class) {
         Realm.init(context);
      }

      RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
      // UI-thread writes and queries are allowed, which the main-looper Realm query in
      // MainStartupTask relies on. A schema change deletes the stored data instead of migrating
      // it.
      builder.allowWritesOnUiThread = true;
      builder.allowQueriesOnUiThread = true;
      builder.deleteRealmIfMigrationNeeded = true;
      Realm.setDefaultConfiguration(builder.build());
   }

   @Provides
   @Singleton
   public AudioController providesAudioManager(Context application) {
      return new AudioControllerImpl(application);
   }

   @Provides
   public AppPreferences providesPrefs(Context context) {
      return AppPreferences.getInstance(context);
   }

   @Provides
   public Realm providesRealm(Context context) {
      initRealm(context);

      // If getDefaultInstance throws IllegalStateException, Realm is initialized once more and the
      // call is retried. A second failure propagates to the caller.
      try {
         return Realm.getDefaultInstance();
      } catch (IllegalStateException realmException) {
         initRealm(context);
         return Realm.getDefaultInstance();
      }
   }

   @Provides
   @Singleton
   public SoundPlayer providesSoundManager(Context context, Realm realm, AudioController audioController) {
      // The legacy player is used only on API 24 to 27 (N through O_MR1), and only when the
      // lowercased manufacturer does not contain "otor". For example, API 26 gets
      // LegacySoundPlayer, while API 23 or 28 gets SoundPoolPlayer.
      if (Build.MANUFACTURER.toLowerCase().contains("otor") ||
              Build.VERSION.SDK_INT < Build.VERSION_CODES.N || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return new SoundPoolPlayer(context, realm);
      } else {
         return new LegacySoundPlayer(context, realm, audioController);
      }
   }

   /**
    * Identity binding: hands the received context back unchanged, as the ApplicationContext.
    */
   @Provides
   @ApplicationContext
   public Context bindContext(Context application) {
      return application;
   }
}
