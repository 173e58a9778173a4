package com.drabetor.simpledrumspro.activities;

import com.drabetor.simpledrumspro.models.BaseSoundManager;

import dagger.MembersInjector;

import f.a.n;

import javax.inject.Provider;

/**
 * As with ElectricActivity, both fields are set through BaseActivity's injectors.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseSoundManager> mSoundManagerProvider;

  private final Provider<n> mRealmProvider;

  public MainActivity_MembersInjector(
      Provider<BaseSoundManager> mSoundManagerProvider, Provider<n> mRealmProvider) {
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseSoundManager> mSoundManagerProvider, Provider<n> mRealmProvider) {
    return new MainActivity_MembersInjector(mSoundManagerProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call pulls a new value from each provider, unless that provider caches
    // its result.
    BaseActivity_MembersInjector.injectMSoundManager(instance, mSoundManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
  }
}
