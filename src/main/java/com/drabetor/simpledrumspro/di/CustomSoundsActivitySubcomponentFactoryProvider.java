/*
 * Provider for the CustomSoundsActivity subcomponent factory: each get() call creates a new
 * factory from the component's appComponentImpl field and null.
 */
package com.drabetor.simpledrumspro.di;

import javax.inject.Provider;

public final class CustomSoundsActivitySubcomponentFactoryProvider
    implements Provider {
  public final DaggerAppComponent$AppComponentImpl appComponentImpl;

  public CustomSoundsActivitySubcomponentFactoryProvider(
      DaggerAppComponent$AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public Object get() {
    return new DaggerAppComponent$CustomSoundsActivitySubcomponentFactory(appComponentImpl.appComponentImpl, null);
  }
}
