/*
 * Provider for the CustomSoundsElectricActivity subcomponent factory: each get() call builds a
 * fresh factory from the component's appComponentImpl field, with null as the second argument.
 */
package com.drabetor.simpledrumspro.di;

import javax.inject.Provider;

public final class CustomSoundsElectricActivitySubcomponentFactoryProvider
    implements Provider {
  public final DaggerAppComponent$AppComponentImpl appComponentImpl;

  public CustomSoundsElectricActivitySubcomponentFactoryProvider(
      DaggerAppComponent$AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public Object get() {
    return new DaggerAppComponent$CustomSoundsElectricActivitySubcomponentFactory(appComponentImpl.appComponentImpl, null);
  }
}
