/*
 * Fills an ElectricActivity's sound player and Realm from two providers. Both writes go through
 * the static setters of BaseActivity_MembersInjector, so this class only picks the values and does
 * not set fields itself.
 */
package com.drabetor.simpledrumspro.activities;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import app.sound.SoundPlayer;

public final class ElectricActivity_MembersInjector implements MembersInjector<ElectricActivity> {
  private final Provider<SoundPlayer> mSoundManagerProvider;

  private final Provider<Realm> mRealmProvider;

  public ElectricActivity_MembersInjector(
      Provider<SoundPlayer> mSoundManagerProvider, Provider<Realm> mRealmProvider) {
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<ElectricActivity> create(
      Provider<SoundPlayer> mSoundManagerProvider, Provider<Realm> mRealmProvider) {
    return new ElectricActivity_MembersInjector(mSoundManagerProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(ElectricActivity instance) {
    // Each call asks each provider once, sound player first and Realm second. Whether two
    // activities share an instance is decided by the providers passed to create.
    BaseActivity_MembersInjector.injectSoundManager(instance, mSoundManagerProvider.get());
    BaseActivity_MembersInjector.injectRealm(instance, mRealmProvider.get());
  }
}
