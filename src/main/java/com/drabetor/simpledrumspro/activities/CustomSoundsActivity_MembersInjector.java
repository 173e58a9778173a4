/*
 * Fills the realm, soundManager and prefs fields of a CustomSoundsActivity from three Dagger
 * providers. The constructor or create stores the providers. injectMembers asks each provider for
 * a value once per call, in the order realm, sound player, preferences, and hands each value to a
 * static setter that assigns the field directly. The static setters can also be called alone to
 * set one field without going through the providers.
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
public final class CustomSoundsActivity_MembersInjector
    implements MembersInjector<CustomSoundsActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<SoundPlayer> soundManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public CustomSoundsActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<SoundPlayer> soundManagerProvider, Provider<AppPreferences> prefsProvider) {
    this.realmProvider = realmProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CustomSoundsActivity> create(Provider<Realm> realmProvider,
      Provider<SoundPlayer> soundManagerProvider, Provider<AppPreferences> prefsProvider) {
    return new CustomSoundsActivity_MembersInjector(realmProvider, soundManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CustomSoundsActivity instance) {
    // A fresh get runs on every injection, so each activity receives whatever its provider hands
    // out at that moment, shared or new depending on how the provider is bound.
    injectRealm(instance, realmProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.CustomSoundsActivity.realm")
  public static void injectRealm(CustomSoundsActivity instance, Realm realm) {
    instance.realm = realm;
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.CustomSoundsActivity.soundManager")
  public static void injectSoundManager(CustomSoundsActivity instance, SoundPlayer soundManager) {
    instance.soundManager = soundManager;
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.activities.CustomSoundsActivity.prefs")
  public static void injectPrefs(CustomSoundsActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
