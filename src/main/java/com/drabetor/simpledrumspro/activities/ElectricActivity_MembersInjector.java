package com.drabetor.simpledrumspro.activities;

import com.drabetor.simpledrumspro.models.BaseSoundManager;

import dagger.MembersInjector;

import f.a.n;

import javax.inject.Provider;

/**
 * Fills the two fields ElectricActivity inherits from BaseActivity. It has no injectable fields of
 * its own.
 */
public final class ElectricActivity_MembersInjector implements MembersInjector<ElectricActivity> {
  private final Provider<BaseSoundManager> mSoundManagerProvider;

  private final Provider<n> mRealmProvider;

  public ElectricActivity_MembersInjector(
      Provider<BaseSoundManager> mSoundManagerProvider, Provider<n> mRealmProvider) {
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<ElectricActivity> create(
      Provider<BaseSoundManager> mSoundManagerProvider, Provider<n> mRealmProvider) {
    return new ElectricActivity_MembersInjector(mSoundManagerProvider, mRealmProvider);
  }

  @Override
  public void injectMembers(ElectricActivity instance) {
    // Each call asks both providers again, so whether instances are shared depends only on the
    // providers given to create.
    BaseActivity_MembersInjector.injectMSoundManager(instance, mSoundManagerProvider.get());
    BaseActivity_MembersInjector.injectMRealm(instance, mRealmProvider.get());
  }
}
