/*
 * Provider for the MainActivity subcomponent factory: each get() call creates a new factory from
 * the component's appComponentImpl field and null.
 */
package com.drabetor.simpledrumspro.di;

import javax.inject.Provider;

public final class MainActivitySubcomponentFactoryProvider
    implements Provider {
  public final DaggerAppComponent$AppComponentImpl appComponentImpl;

  public MainActivitySubcomponentFactoryProvider(DaggerAppComponent$AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public Object get() {
    return new DaggerAppComponent$MainActivitySubcomponentFactory(appComponentImpl.appComponentImpl, null);
  }
}
