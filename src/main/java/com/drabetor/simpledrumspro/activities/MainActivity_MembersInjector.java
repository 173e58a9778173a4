/*
 * Gives a MainActivity its sound player and Realm by pulling one value from each stored provider.
 * The values are passed to the static setters of BaseActivity_MembersInjector.
 */
package com.drabetor.simpledrumspro.activities;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import app.sound.SoundPlayer;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SoundPlayer> mSoundManagerProvider;

  private final Provider<Realm> mRealmProvider;

  public MainActivity_MembersInjector(
      Provider<SoundPlayer> mSoundManagerProvider, Provider<Realm> mRealmProvider) {
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SoundPlayer> mSoundManagerProvider, Provider<Realm> mRealmProvider) {
    return new MainActivity_MembersInjector(mSoundManagerProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call takes one value per provider, sound player before Realm. Sharing across calls
    // depends only on the providers supplied at construction.
    BaseActivity_MembersInjector.injectSoundManager(instance, mSoundManagerProvider.get());
    BaseActivity_MembersInjector.injectRealm(instance, mRealmProvider.get());
  }
}
