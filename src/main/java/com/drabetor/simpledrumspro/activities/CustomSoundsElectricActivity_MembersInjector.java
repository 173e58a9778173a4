/*
 * Fills the realm, soundManager and prefs fields of a CustomSoundsElectricActivity from three
 * Dagger providers. The constructor or create stores the providers. injectMembers asks each
 * provider for a value once per call, in the order realm, sound player, preferences, and writes
 * each value through a static setter that assigns the field directly. These fields are what the
 * activity's reset, loadSoundFile and onDestroy, and its rows' handlers, work with.
 */
package com.drabetor.simpledrumspro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import io.realm.Realm;
import prefs.AppPreferences;
import app.sound.SoundPlayer;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CustomSoundsElectricActivity_MembersInjector
    implements MembersInjector<CustomSoundsElectricActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<SoundPlayer> soundManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public CustomSoundsElectricActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<SoundPlayer> soundManagerProvider, Provider<AppPreferences> prefsProvider) {
    this.realmProvider = realmProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory that returns the same kind of object the constructor builds.
   */
  public static MembersInjector<CustomSoundsElectricActivity> create(
      Provider<Realm> realmProvider, Provider<SoundPlayer> soundManagerProvider,
      Provider<AppPreferences> prefsProvider) {
    return new CustomSoundsElectricActivity_MembersInjector(realmProvider, soundManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CustomSoundsElectricActivity instance) {
    // The Realm set here is the one the activity's onDestroy closes.
    injectRealm(instance, realmProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity.realm")
  public static void injectRealm(CustomSoundsElectricActivity instance, Realm realm) {
    instance.realm = realm;
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity.soundManager")
  public static void injectSoundManager(CustomSoundsElectricActivity instance,
      SoundPlayer soundManager) {
    instance.soundManager = soundManager;
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity.prefs")
  public static void injectPrefs(CustomSoundsElectricActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
